package android;

import android.view.View;

/**
 * Scroll checks of PullDownRefreshLayout's content: a pull down starts only when the content is at
 * its top, a pull-up bounce only when it is at its bottom.
 */
public final class ScrollChecks {

    private ScrollChecks() {
    }

    /** True when the view can still scroll towards its top (so it is not at the top). */
    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    /** True when the view can still scroll towards its bottom (so it is not at the bottom). */
    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }
}
