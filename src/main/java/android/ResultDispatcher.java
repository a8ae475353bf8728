package android;

/**
 * Runnable that dispatches on kind; each kind reads its own fields.
 * Kind 1 (PlayerPageController.loadVideo, on a background thread): guesses the URL's MIME type,
 * then on the main thread starts playback with it, but only while requestId is still the
 * controller's newest request.
 * Kind 5 (ResultTask2 kind 2, on the UI thread): the content-type answer for a VideoLoader URL of
 * type RESOLVE. A stale answer (startTime no longer the loader's sequence) or a gone activity is
 * dropped; a media answer plays the URL directly, any other answer takes the web path.
 */
public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final String url;
    public final String headers;
    public final long requestId;
    public final WatchTogetherCallback answer;

    public ResultDispatcher(PlayerPageController controller, String url, String headers, long requestId, int kind) {
        this.kind = kind;
        this.target = controller;
        this.url = url;
        this.headers = headers;
        this.requestId = requestId;
        this.answer = null;
    }

    public ResultDispatcher(Object target, long startTime, WatchTogetherCallback answer, String url, int kind) {
        this.kind = kind;
        this.target = target;
        this.url = url;
        this.headers = null;
        this.requestId = startTime;
        this.answer = answer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                final PlayerPageController controller = (PlayerPageController) target;
                final String mimeType = PlayerPageController.guessMimeType(url);
                controller.mainHandler.post(() -> {
                    if (requestId != controller.requestCounter.get()) {
                        return;
                    }
                    controller.setLoadingIndicator(false);
                    controller.startPlayback(url, headers, mimeType);
                });
                return;
            }
            case 5: {
                VideoLoader loader = (VideoLoader) target;
                if (requestId != loader.requestSeq.get() || loader.isActivityGone()) {
                    return;
                }
                if (answer != null && answer.showToast) {
                    loader.loadDirect(url);
                } else {
                    new ViewUpdateTask(loader, url, 1).run();
                }
                return;
            }
            default:
                throw new IllegalStateException("ResultDispatcher kind " + kind);
        }
    }
}
