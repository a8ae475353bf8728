package android;

import android.view.View;

import com.video.activity.Activity_JsRuleDebug;

/**
 * Buttons of the rule debugger: kind 0 back, 1 copies the log, 2 runs the debug of the input
 * (RuleDebugTask kind 1 on the worker), any other kind starts the category list (startSearch).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Activity_JsRuleDebug activity;
    public final int kind;

    public ViewClickListener(Activity_JsRuleDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                StringBuilder log = new StringBuilder();
                for (Object line : activity.logLines) {
                    log.append(line);
                }
                new RuleDebugTask(activity, log.toString(), 0).run();
                return;
            case 2:
                String text = activity.urlInput.getText().toString().trim();
                activity.contentLayout.removeAllViews();
                activity.logLines.clear();
                activity.setControlsEnabled(false);
                activity.workerExecutor.execute(new RuleDebugTask(activity, text, 1));
                return;
            default:
                activity.startSearch();
        }
    }
}
