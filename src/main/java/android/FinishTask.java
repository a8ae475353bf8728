package android;

import android.view.View;

import com.video.activity.Activity_JsRuleDebug;

/**
 * End of a rule-debugger step: kinds 0, 1 and 3 enable the buttons again (categories, search,
 * debug run), kind 2 scrolls the log to its end.
 */
public final class FinishTask implements Runnable {
    public final Activity_JsRuleDebug activity;
    public final int kind;

    public FinishTask(Activity_JsRuleDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Activity_JsRuleDebug.clearStatus(activity);
                return;
            case 1:
                Activity_JsRuleDebug.resetStatus(activity);
                return;
            case 2:
                activity.scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            default:
                Activity_JsRuleDebug.restoreStatus(activity);
        }
    }
}
