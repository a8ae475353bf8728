package android;

import com.video.activity.Activity_JsRuleDebug;

/**
 * Shows a failed step of the rule debugger: kind 0 the category list, 1 the search, any other
 * the debug run.
 */
public final class ErrorTask implements Runnable {
    public final Activity_JsRuleDebug activity;
    public final Throwable error;
    public final int kind;

    public ErrorTask(Activity_JsRuleDebug activity, Throwable error, int kind) {
        this.activity = activity;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        String step = kind == 0 ? "categories" : kind == 1 ? "search" : "debug";
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        activity.showError(step, message);
    }
}
