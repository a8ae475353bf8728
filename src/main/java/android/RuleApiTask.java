/*
 * Runs one of four jobs on a RuleAddApiActivity chosen by action: save the editor's text, apply
 * highlights right away, enable the back callback, or finish a scheduled highlight pass. The
 * activity's highlightPending flag links the two highlight jobs. Action 1 clears it and
 * highlights, while the default job highlights only when the JniBridge test reads the flag as not
 * set.
 */
package android;

import android.text.Editable;

import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class RuleApiTask implements Runnable {
    public final int action;
    public final RuleAddApiActivity activity;

    public RuleApiTask(RuleAddApiActivity ruleAddApiActivity, int i) {
        this.action = i;
        this.activity = ruleAddApiActivity;
    }

    @Override
    public final void run() {
        Editable editable = null;
        RuleAddApiActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Pattern[] patterns = RuleAddApiActivity.stringPatterns;
                activity.saveRule(activity.getEditorText());
                return;
            case 1:
                activity.highlightPending = false;
                // The inner test falls back to the null editable when the editor check fails, so
                // applyHighlights is reached only after both the editor and its text pass.
                if (JniBridge.jo(JniBridge.jo(activity.editor, -519653412, 1952566848, -1513798420) != null
                        ? activity.editor.getEditableText() : editable, -282994067, -386070106, 931065531) != null) {
                    RuleAddApiActivity.applyHighlights(activity.editor.getEditableText());
                }
                return;
            case 2:
                if (JniBridge.jo(activity.backCallback, -1071864045, -1839767231, 1659501346) != null) {
                    activity.backCallback.setEnabled(true);
                }
                return;
            default:
                // highlightTask is cleared before the highlight check, so the activity drops its
                // reference to the scheduled task even when nothing is highlighted.
                activity.highlightTask = null;
                if (JniBridge.ji(activity.highlightPending ? 1 : 0, -910778236, 404277544, -519285540) == 0
                        && JniBridge.jo(activity.editor, 283147980, -1532569031, -2065393275) != null) {
                    Editable editableText = activity.editor.getEditableText();
                    if (JniBridge.jo(editableText, 651164305, -1074795429, -1451086918) != null) {
                        RuleAddApiActivity.applyHighlights(editableText);
                    }
                }
                return;
        }
    }
}
