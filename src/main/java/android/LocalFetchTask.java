package android;

import android.text.TextUtils;

/**
 * The script branch of HttpRequestManager.request, run on the manager's pool: the rule script's
 * function named by the source config runs with the request parameter (as the rule debugger runs
 * it: the parameter three times). Its answer is the play address, or a JSON answer / text holding
 * one. The outcome goes to the callback on the main thread with the source's play headers, only
 * while requestId is still the manager's newest request.
 */
public final class LocalFetchTask implements Runnable {
    public final HttpRequestManager manager;
    public final long requestId;
    public final String script;
    public final String function;
    public final String param;
    public final StringResultCallback callback;
    public final String playHeaders;

    public LocalFetchTask(HttpRequestManager manager, long requestId, String script, String function, String param,
            StringResultCallback callback, String playHeaders) {
        this.manager = manager;
        this.requestId = requestId;
        this.script = script;
        this.function = function;
        this.param = param;
        this.callback = callback;
        this.playHeaders = playHeaders;
    }

    @Override
    public final void run() {
        if (requestId != manager.counter.get()) {
            return;
        }
        String playUrl = null;
        String error = null;
        try {
            String answer = ScriptEngine.executeWithParams(manager.appContext, script, function, param, param, param);
            String trimmed = answer == null ? "" : answer.trim();
            if (trimmed.startsWith("http")) {
                playUrl = trimmed;
            } else {
                playUrl = ParseTask.extractStream(trimmed);
            }
            if (TextUtils.isEmpty(playUrl)) {
                playUrl = null;
                error = TextUtils.isEmpty(trimmed) ? "empty answer" : trimmed;
            }
        } catch (Throwable e) {
            error = e.getMessage();
        }
        FetchTask.deliver(manager, requestId, callback, playUrl, playHeaders, error);
    }
}
