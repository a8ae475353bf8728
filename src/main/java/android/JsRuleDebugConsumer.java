/*
 * Feeds each received string into Activity_JsRuleDebug. Kind 0 appends it as a text line, and
 * every other kind adds it as a header.
 */
package android;

import com.video.activity.Activity_JsRuleDebug;

import java.util.function.Consumer;

public final class JsRuleDebugConsumer implements Consumer {
    public final int kind;
    public final Activity_JsRuleDebug activity;

    public JsRuleDebugConsumer(Activity_JsRuleDebug activity_JsRuleDebug, int i) {
        this.kind = i;
        this.activity = activity_JsRuleDebug;
    }

    @Override
    public final void accept(Object obj) {
        Activity_JsRuleDebug activity_JsRuleDebug = this.activity;
        // The cast runs before kind is checked, so a non-String value throws ClassCastException in
        // either kind.
        String str = (String) obj;
        switch (this.kind) {
            case 0: {
                MediaType mediaType = Activity_JsRuleDebug.ruleDefinition;
                activity_JsRuleDebug.addTextLine(str);
                return;
            }
            default: {
                MediaType mediaType2 = Activity_JsRuleDebug.ruleDefinition;
                activity_JsRuleDebug.addHeader(str);
                return;
            }
        }
    }
}
