package android;

/**
 * The answer to VideoLoader's request requests. Kind 1 is loadDirect's request: a result is
 * played through the loader's helper with the headers the request gave; a failure is shown in
 * the status text and the loader then moves on as after any other failed load (postIfAlive).
 */
public final class LoaderCallback implements StringResultCallback {
    public final VideoLoader loader;
    public final int kind;

    public LoaderCallback(VideoLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void onFailed(String message) {
        VideoLoader videoLoader = this.loader;
        // As AdLoadCallback.onFailed: the loader is aborted first and postIfAlive runs last.
        videoLoader.abort();
        videoLoader.showMessage(message);
        videoLoader.postIfAlive();
    }

    @Override
    public final void onResult(String url, String headers) {
        VideoLoader videoLoader = this.loader;
        // The loader is aborted before the new url is opened; a direct load has no type label.
        videoLoader.abort();
        if (videoLoader.isActivityGone()) {
            return;
        }
        videoLoader.helper.startPlayback(url, null, headers);
    }
}
