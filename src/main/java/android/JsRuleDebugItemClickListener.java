package android;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.StringEncrypt;

/**
 * A row of the rule debugger's list. kind 0, an item card (addItemCard): the item's JSON object
 * from ruleArray is the source of a list (RuleDebugTask default kind). kind 1, a category's debug
 * button (renderCategoryList, shown for the two category types MultiActionRunnable kind 0 tests):
 * that category of the list the debug run showed (cachedTitle) gets its request test with the
 * input text, on the rule (url), under the category's name.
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
        if (kind == 1) {
            JSONObject category;
            try {
                category = new JSONArray(activity.cachedTitle).optJSONObject(index);
            } catch (Exception e) {
                return;
            }
            if (category == null) {
                return;
            }
            String input = activity.urlInput.getText().toString().trim();
            String name = category.optString(StringEncrypt.r(new int[]{62910, 19703, 34680, 53385}, -1410961914));
            activity.workerExecutor.execute(new MultiActionRunnable(activity, category, input, activity.url, name));
            return;
        }
        if (activity.ruleArray == null) {
            return;
        }
        JSONObject row = activity.ruleArray.optJSONObject(index);
        if (row == null) {
            return;
        }
        activity.setControlsEnabled(false);
        activity.workerExecutor.execute(new RuleDebugTask(activity, row.toString(), 5));
    }
}
