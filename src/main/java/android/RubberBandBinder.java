package android;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.video.view.RubberBandHorizontalRecyclerView;

/**
 * Couples a horizontal strip with the swipeable container around it (a ViewPager2, a pull-down
 * layout): while the strip is dragged the container's swipe is switched off through the handler,
 * and ScrollSettler switches it on again when the strip is released and has stopped.
 */
public final class RubberBandBinder {

    private RubberBandBinder() {
    }

    /**
     * @param strip   the horizontal list
     * @param handler receives false when a drag on the strip starts, true when it has settled
     */
    public static void attach(RubberBandHorizontalRecyclerView strip, Resettable handler) {
        // positions[0]: 1 while a finger is down on the strip; positions[1]: 1 while the
        // container's swipe is switched off.
        int[] positions = new int[2];
        strip.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        positions[0] = 1;
                        if (positions[1] == 0) {
                            positions[1] = 1;
                            handler.onSwipeEnabledChanged(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        positions[0] = 0;
                        ScrollSettler.settle(rv, handler, positions);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        strip.addOnScrollListener(new ScrollStateListener(strip, handler, positions));
    }
}
