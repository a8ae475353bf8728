package android;

/**
 * The answer of one web-sniffing request (WebLoadTask, WebVideoLoader.pageListener): the media
 * address found on the page, or an error. Either goes to the request's callback, and only while
 * the request is still the newest of its HttpRequestManager (a newer request or a cancel bumps
 * the manager's counter); a later answer of the same request is dropped.
 */
public final class PageListener {
    public final HttpRequestManager manager;
    public final long requestId;
    public final StringResultCallback callback;
    /** Sent with the found address (the request's cookie), so the player can fetch it. */
    public final String cookie;
    private boolean answered;

    public PageListener(HttpRequestManager manager, long requestId, StringResultCallback callback, String cookie) {
        this.manager = manager;
        this.requestId = requestId;
        this.callback = callback;
        this.cookie = cookie;
    }

    /** The sniffer found the media address. */
    public void onFound(String url) {
        if (take()) {
            callback.onResult(url, cookie);
        }
    }

    public void onError(String message) {
        if (take()) {
            callback.onFailed(message);
        }
    }

    private synchronized boolean take() {
        if (answered || callback == null || manager.counter.get() != requestId) {
            return false;
        }
        answered = true;
        return true;
    }
}
