package android;

/**
 * Reports an early failure of HttpRequestManager.request to its callback; posted to the main
 * thread. The code says why no request was sent: 2 the source config is missing, 3 no web loader
 * is attached, 4 or 5 the URL is empty after the parameter is put in, 6 a cached config has no
 * play URL.
 */
public final class CallbackErrorTask implements Runnable {
    public final StringResultCallback callback;
    public final int code;

    public CallbackErrorTask(StringResultCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        String reason;
        switch (code) {
            case 2:
                reason = "no source config";
                break;
            case 3:
                reason = "no web loader";
                break;
            case 4:
            case 5:
                reason = "empty request url";
                break;
            case 6:
                reason = "no play url";
                break;
            default:
                reason = "request failed";
                break;
        }
        callback.onFailed(reason + " (" + code + ")");
    }
}
