package android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * A container whose children can be dragged with a finger. On release the dragged child settles
 * to the nearer left or right edge, staying inside the container; the frames of the settle run
 * through SettleTracker (DispatchRunnable3 kind 0), and the final place is kept across layouts.
 */
public class DragContainerLayout extends FrameLayout {
    public ViewDragHelper dragHelper;
    /**
     * The ViewDragHelper state (STATE_IDLE, STATE_DRAGGING, STATE_SETTLING) as last reported.
     */
    public int dragState = ViewDragHelper.STATE_IDLE;
    public final SettleTracker settleTracker = new SettleTracker(this);
    /**
     * The child that was dragged last and where it settled; null until a drag ends.
     */
    public View draggedView;
    public int settledLeft;
    public int settledTop;

    public DragContainerLayout(Context context) {
        this(context, null);
    }

    public DragContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A plain relayout would put the dragged child back at its gravity place.
        if (draggedView != null && draggedView.getParent() == this) {
            draggedView.offsetLeftAndRight(settledLeft - draggedView.getLeft());
            draggedView.offsetTopAndBottom(settledTop - draggedView.getTop());
        }
    }

    /**
     * The settle animation reached (x, y): the child's place is kept from now on.
     */
    public void onSettled(int x, int y) {
        dragState = ViewDragHelper.STATE_IDLE;
        settledLeft = x;
        settledTop = y;
    }

    /**
     * Drives one settle: each frame DispatchRunnable3 kind 0 moves the view on and reposts itself
     * until ViewDragHelper stops, then reports the target to the layout.
     */
    public static final class SettleTracker {
        public final DragContainerLayout outer;
        public final Runnable continueSettlingRunnable;
        public boolean posted;
        public int targetX;
        public int targetY;

        public SettleTracker(DragContainerLayout outer) {
            this.outer = outer;
            this.continueSettlingRunnable = new DispatchRunnable3(0, this);
        }

        public void settleTo(int x, int y) {
            targetX = x;
            targetY = y;
            if (!posted) {
                outer.post(continueSettlingRunnable);
                posted = true;
            }
        }
    }

    /**
     * Any child may be captured; it is kept inside the container while dragged and released
     * towards the nearer side edge.
     */
    public static final class DragCallback extends ViewDragHelper.Callback {
        public final DragContainerLayout layout;

        public DragCallback(DragContainerLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // The end of a settle is reported by SettleTracker, which checks STATE_SETTLING.
            if (state != ViewDragHelper.STATE_IDLE || layout.dragState != ViewDragHelper.STATE_SETTLING) {
                layout.dragState = state;
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return Math.max(0, layout.getWidth() - child.getWidth());
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return Math.max(0, layout.getHeight() - child.getHeight());
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int max = layout.getWidth() - layout.getPaddingRight() - child.getWidth();
            return Math.max(layout.getPaddingLeft(), Math.min(left, Math.max(layout.getPaddingLeft(), max)));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int max = layout.getHeight() - layout.getPaddingBottom() - child.getHeight();
            return Math.max(layout.getPaddingTop(), Math.min(top, Math.max(layout.getPaddingTop(), max)));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int minLeft = layout.getPaddingLeft();
            int maxLeft = Math.max(minLeft, layout.getWidth() - layout.getPaddingRight() - releasedChild.getWidth());
            int center = releasedChild.getLeft() + releasedChild.getWidth() / 2;
            // A fling picks its side; otherwise the nearer half of the container does.
            boolean toRight = xvel != 0 ? xvel > 0 : center > layout.getWidth() / 2;
            int x = toRight ? maxLeft : minLeft;
            int y = releasedChild.getTop();
            layout.draggedView = releasedChild;
            layout.settledLeft = x;
            layout.settledTop = y;
            if (layout.dragHelper.settleCapturedViewAt(x, y)) {
                layout.dragState = ViewDragHelper.STATE_SETTLING;
                layout.settleTracker.settleTo(x, y);
            } else {
                layout.onSettled(x, y);
            }
        }
    }
}
