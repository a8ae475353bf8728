package android;

import com.video.activity.Activity_SearchRankAll;

/**
 * Loads a rank page again once its list exists (posted while the pager creates the page).
 */
public final class PageLoadRetry implements Runnable {
    public final Activity_SearchRankAll activity;
    public final int position;
    public final boolean isRefresh;

    public PageLoadRetry(Activity_SearchRankAll activity, int position, boolean isRefresh) {
        this.activity = activity;
        this.position = position;
        this.isRefresh = isRefresh;
    }

    @Override
    public void run() {
        LoadingState[] states = activity.pageHolders;
        if (states != null && position >= 0 && position < states.length && states[position].adapter != null) {
            activity.loadPageAt(position, isRefresh);
        }
    }
}
