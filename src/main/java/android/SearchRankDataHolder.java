package android;

import com.video.activity.Activity_SearchRankAll;

/**
 * Answer of the keyword/category search of Activity_SearchRankAll: ActionTask kind 21 shows it, a
 * failure only stops the refresh (DispatchRunnable3 kind 17).
 */
public final class SearchRankDataHolder implements ResultCallback2 {
    public final Activity_SearchRankAll activity;

    public SearchRankDataHolder(Activity_SearchRankAll activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ActionTask(21, this, body));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new DispatchRunnable3(17, this));
    }
}
