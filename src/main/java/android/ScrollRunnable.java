/*
 * A Runnable with two forms, chosen only by whether list is set. The list form scrolls its
 * RecyclerView to position. The host form refreshes the ShelfFragment's overlay at offset 0 for
 * the current pager page.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ScrollRunnable implements Runnable {
    /**
     * In the host form this acts as a selector. Position 0 and every other value lead to the same
     * overlay refresh and differ only in the JniBridge call checked before it.
     */
    public final int position;
    public final ShelfFragment host;

    /**
     * Host form: list is null, so run takes the ShelfFragment path.
     */
    public ScrollRunnable(ShelfFragment host, int position) {
        this.position = position;
        this.host = host;
        this.list = null;
        this.kind = 0;
    }

    /**
     * The list form: kinds 0 (ActivityHolder3), 3 (PlayerPageController.scrollListTo) and 4
     * (EpisodeSheet) each scroll list to position once the post runs.
     */
    public final androidx.recyclerview.widget.RecyclerView list;
    public final int kind;

    public ScrollRunnable(androidx.recyclerview.widget.RecyclerView list, int position, int kind) {
        this.position = position;
        this.host = null;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // When list is set, the scroll always runs and host, which is null in this form, is never
        // touched.
        if (this.list != null) {
            this.list.scrollToPosition(this.position);
            return;
        }
        switch (this.position) {
            case 0: {
                ShelfFragment fragment = this.host;
                switch (JniBridge.x1(1595415897)) {
                    case 0:
                        // The refresh is skipped when viewPager is null. Otherwise it passes
                        // offset 0.0f with the current page, so page 2 gives updateOverlay(0.0f,
                        // 2).
                        if (JniBridge.jo(fragment.viewPager, 450357886, -219042328, -662406426) != null) {
                            fragment.updateOverlay(0.0f, fragment.viewPager.getCurrentItem());
                        }
                        return;
                    case 1:
                        FallbackHandler.recover();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.reset();
                        return;
                    default:
                        ErrorReporter.fail();
                        return;
                }
            }
            default: {
                ShelfFragment fragment = this.host;
                switch (JniBridge.x(610056884)) {
                    case 0:
                        if (JniBridge.jo(fragment.viewPager, -2101537469, -411699023, 1433063554) != null) {
                            fragment.updateOverlay(0.0f, fragment.viewPager.getCurrentItem());
                        }
                        return;
                    case 1:
                        FallbackHandler.recover();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.reset();
                        return;
                    default:
                        ErrorReporter.fail();
                        return;
                }
            }
        }
    }
}
