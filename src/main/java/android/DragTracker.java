package android;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Classifies a drag for PullDownRefreshLayout while it refreshes: the layout stores the down point
 * and resets direction on each down, up and cancel; classify locks the direction once the finger
 * has moved past the touch slop, by the larger of the two distances.
 */
public final class DragTracker {
    public final int touchSlop;
    public float downX;
    public float downY;
    public DragDirection direction = DragDirection.UNDECIDED;

    public DragTracker(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The gesture's direction at the point (x, y); decided once, then kept until reset. */
    public DragDirection classify(float x, float y) {
        if (direction != DragDirection.UNDECIDED) {
            return direction;
        }
        float dx = Math.abs(x - downX);
        float dy = Math.abs(y - downY);
        if (Math.max(dx, dy) < touchSlop) {
            return DragDirection.UNDECIDED;
        }
        direction = dy > dx ? DragDirection.VERTICAL : DragDirection.HORIZONTAL;
        return direction;
    }
}
