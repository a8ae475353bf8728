package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the container's swipe back once a strip bound by RubberBandBinder is idle and no finger
 * is on it.
 */
public final class ScrollSettler {

    private ScrollSettler() {
    }

    /**
     * @param recyclerView the strip
     * @param handler      the container's swipe switch
     * @param positions    RubberBandBinder's state: [0] finger down, [1] swipe switched off
     */
    public static void settle(RecyclerView recyclerView, Resettable handler, int[] positions) {
        if (positions[0] != 0 || positions[1] == 0) {
            return;
        }
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            // A fling still runs: ScrollStateListener calls again when it stops.
            return;
        }
        positions[1] = 0;
        handler.onSwipeEnabledChanged(true);
    }
}
