package android;

import com.video.activity.Activity_WatchTimeRank;

/**
 * Answer of Activity_WatchTimeRank's leaderboard request, shown on the UI thread. A failure shows
 * the empty ranking. Either way the loading state ends and the pull-down callback runs.
 */
public final class ChannelListener implements ResultCallback2 {
    public final Activity_WatchTimeRank activity;
    public final boolean showLoading;
    public final RefreshAction callback;

    public ChannelListener(Activity_WatchTimeRank activity, boolean showLoading, RefreshAction callback) {
        this.activity = activity;
        this.showLoading = showLoading;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(() -> finish(body));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> finish(null));
    }

    public final void finish(String body) {
        activity.isLoading = false;
        if (showLoading) {
            activity.showLoading(false);
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Activity_WatchTimeRank.applyRankData(activity, body);
        }
        if (callback != null) {
            callback.run();
        }
    }
}
