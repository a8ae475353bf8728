package android;

/**
 * Hands a local source's parameter straight back to the callback of HttpRequestManager.request
 * when nothing has to be fetched (a cached config, or no keyword): the parameter is the address
 * and the config's play headers go with it. Posted to the main thread.
 */
public final class ErrorDataTask implements Runnable {
    public final StringResultCallback callback;
    public final String value;
    public final String headers;
    public final int kind;

    public ErrorDataTask(StringResultCallback callback, String value, String headers, int kind) {
        this.callback = callback;
        this.value = value;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(value, headers);
        }
    }
}
