package android;

import android.webkit.WebView;

import com.video.activity.Activity_ApiRuleDoc;

/**
 * Shows the find state of the rule docs as "current/total" next to the search field; no matches
 * show "0/0".
 */
public final class FindResultListener implements WebView.FindListener {
    public final Activity_ApiRuleDoc activity;

    public FindResultListener(Activity_ApiRuleDoc activity) {
        this.activity = activity;
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        if (activity.countView == null || !isDoneCounting) {
            return;
        }
        int current = numberOfMatches == 0 ? 0 : activeMatchOrdinal + 1;
        activity.countView.setText(current + "/" + numberOfMatches);
    }
}
