package android;

import com.video.activity.Activity_JsRuleDebug;

import java.util.function.BiConsumer;

/**
 * Two-value sinks of a script run in the rule debugger: kind 0 shows a key and value (progress),
 * any other kind shows an error title and its detail.
 */
public final class JsRuleDebugBiConsumer implements BiConsumer {
    public final Activity_JsRuleDebug activity;
    public final int kind;

    public JsRuleDebugBiConsumer(Activity_JsRuleDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object first, Object second) {
        String key = first == null ? "" : first.toString();
        String value = second == null ? "" : second.toString();
        if (kind == 0) {
            activity.addInfoRow(key, value);
        } else {
            activity.showError(key, value);
        }
        activity.scrollToBottom();
    }
}
