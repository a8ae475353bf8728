package android;

import android.view.View;

import com.video.activity.Activity_ApiRuleDoc;

/**
 * A tab of the rule docs (kind 0, the only kind): run() marks tab index as the current one (the
 * page scrolled into its section, PrerenderValueCallback); a click on the tab also scrolls the
 * page to that section (the doc's refreshTask).
 */
public final class ApiRuleDocRunnable implements Runnable, View.OnClickListener {
    public final int index;
    public final int kind;
    public final Activity_ApiRuleDoc activity;

    public ApiRuleDocRunnable(int index, int kind, Activity_ApiRuleDoc activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateTabs(index);
    }

    @Override
    public void onClick(View view) {
        activity.updateTabs(index);
        if (activity.webView != null) {
            activity.webView.removeCallbacks(activity.refreshTask);
            activity.webView.post(activity.refreshTask);
        }
    }
}
