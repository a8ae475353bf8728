package android;

import android.view.View;

import org.json.JSONObject;

import com.video.activity.Activity_JsRuleDebug;

/**
 * A row of the rule debugger's list: kind 0 (an item card) debugs that item (RuleDebugTask kind
 * 1), kind 1 (a category) lists its items (RuleDebugTask default kind). The row's JSON object
 * from ruleArray is the input.
 */
public final class JsRuleDebugItemClickListener implements View.OnClickListener {
    public final Activity_JsRuleDebug activity;
    public final int index;
    public final int kind;

    public JsRuleDebugItemClickListener(Activity_JsRuleDebug activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.ruleArray == null) {
            return;
        }
        JSONObject row = activity.ruleArray.optJSONObject(index);
        if (row == null) {
            return;
        }
        activity.setControlsEnabled(false);
        activity.workerExecutor.execute(new RuleDebugTask(activity, row.toString(), kind == 0 ? 1 : 5));
    }
}
