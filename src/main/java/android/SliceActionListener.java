/*
 * Drives Activity_Slice's paging by writing its refreshing and page fields and then calling
 * loadData; run() serves both kinds, while onLoadMore ignores kind.
 */
package android;

import com.video.activity.Activity_Slice;

/**
 * Activity_Slice's paging: kind 0 is the pull-down refresh (page 1 again), kind 1 the footer's
 * load-more (the next page).
 */
public final class SliceActionListener implements Runnable, LoadMoreListener {
    public final Activity_Slice activity;
    public final int kind;

    public SliceActionListener(Activity_Slice activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without slice info there is nothing to request, so the refresh indicator is stopped
        // rather than left spinning.
        if (activity.sliceInfo == null) {
            Activity_Slice.stopRefreshing(activity);
            return;
        }
        if (kind == 0) {
            activity.refreshing = true;
            activity.page = 1;
        }
        activity.loadData();
    }

    @Override
    public void onLoadMore() {
        if (activity.page > 1 && activity.sliceInfo != null) {
            activity.loadData();
        }
    }
}
