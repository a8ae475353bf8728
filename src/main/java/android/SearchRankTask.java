/*
 * Runnable for Activity_SearchRankAll whose mode selects the action. Mode 0 runs a guard check,
 * then scrolls mainList to currentIndex through AdapterBinder.scrollToPosition with false when
 * mainList and itemAdapter pass their checks, and calls resetOverlay. Mode 1 calls loadPageAt for
 * the pager's current item with false. Mode 2 and any other mode call resetOverlay and nothing
 * else.
 */
package android;

import com.video.activity.Activity_SearchRankAll;
import com.video.app.utils.JniBridge;

public final class SearchRankTask implements Runnable {
    public final int mode;
    public final Activity_SearchRankAll activity;

    public SearchRankTask(Activity_SearchRankAll activity_SearchRankAll, int mode) {
        this.mode = mode;
        this.activity = activity_SearchRankAll;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Activity_SearchRankAll activity = this.activity;
        switch (mode) {
            case 0:
                int defaultShelfPos = Activity_SearchRankAll.DEFAULT_STATE;
                // native integrity check; a non-zero result goes to the guard handlers
                int guard = JniBridge.x1(753259031);
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                GuardHandler.handleUnknown();
                            } else {
                                GuardReporter.handleCode3();
                            }
                        } else {
                            GuardHandler.handleCode2();
                        }
                    } else {
                        GuardReporter.handleCode1();
                    }
                } else {
                    // resetOverlay runs even when the scroll is skipped, but not when the guard is
                    // non-zero.
                    if (JniBridge.jo(activity.mainList, -595814847, 1007748889, -791696344) != null
                            && JniBridge.jo(activity.itemAdapter, -1548855767, -1491831070, 873995707) != null) {
                        AdapterBinder.scrollToPosition(activity.mainList, activity.currentIndex, false);
                    }
                    activity.resetOverlay();
                }
                return;
            case 1:
                // The pager's current item is read when the task runs, not when it is posted, so a
                // page change in between loads the newer page.
                activity.loadPageAt(activity.pager.getCurrentItem(), false);
                return;
            case 2:
                int defaultShelfPos2 = Activity_SearchRankAll.DEFAULT_STATE;
                activity.resetOverlay();
                return;
            default:
                int defaultShelfPos3 = Activity_SearchRankAll.DEFAULT_STATE;
                activity.resetOverlay();
                return;
        }
    }
}
