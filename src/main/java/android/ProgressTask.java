package android;

import com.video.activity.Activity_JsRuleDebug;

/**
 * A step of the rule debugger starts or reports: kind 0 the category list (the rule's config and
 * the input), kind 1 a search (config and keyword), kind 3 a request result (label and text).
 */
public final class ProgressTask implements Runnable {
    public final Activity_JsRuleDebug activity;
    public final String first;
    public final String second;
    public final int kind;

    public ProgressTask(Activity_JsRuleDebug activity, String first, String second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                activity.addHeader(kind == 0 ? "categories" : "search");
                activity.addInfoRow("input", second);
                activity.addCollapsibleSection("config", HttpUtils.prettyPrintJson(first));
                break;
            default:
                activity.addCollapsibleSection(first, second);
                break;
        }
        activity.scrollToBottom();
    }
}
