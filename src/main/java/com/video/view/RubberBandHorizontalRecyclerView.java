package com.video.view;

import android.RubberBandScrollListener;
import android.RubberBandUpdateListener;
import android.RubberBandValueProperty;
import android.TaskRunnable5;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView that, at either end of its content, follows the finger with a damped
 * offset (the rubber band) and springs back to 0 when released. The offset is drawn by shifting
 * the children, so the list's own background and padding stay in place.
 * <p>
 * An overlay (tab indicator etc.) that follows the items is kept in step through
 * {@link #setOverlaySyncRunnable}: the runnable is posted once per frame whenever the items move.
 */
public class RubberBandHorizontalRecyclerView extends RecyclerView {

    /** Drives {@link #bandOffset} from a SpringAnimation. */
    public static final RubberBandValueProperty BAND_OFFSET_PROPERTY = new RubberBandValueProperty("bandOffset");

    /** Share of the finger movement applied to the band once it is pulled out. */
    public static final float RESISTANCE = 0.5f;

    /** Current rubber-band offset in pixels; positive pulls the content to the right. */
    public float bandOffset;
    /** True while a finger drags the band. */
    public boolean isDragging;
    /** False until enableRubberBand() or while the band is switched off. */
    public boolean rubberBandEnabled = true;
    /** Spring that brings the band back to 0. */
    public final SpringAnimation bounceAnimator;
    /** Overlay sync posted after the items move (see TaskRunnable5 kind 11). */
    public Runnable pendingAction;
    /** True while a sync is already posted, so one frame runs it once. */
    public boolean scrollPending;

    public float lastTouchX;
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;

    public RubberBandHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public RubberBandHorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RubberBandHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bounceAnimator = new SpringAnimation(this, BAND_OFFSET_PROPERTY, 0f);
        bounceAnimator.setSpring(new SpringForce(0f)
                .setStiffness(SpringForce.STIFFNESS_MEDIUM)
                .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY));
        bounceAnimator.addUpdateListener(new RubberBandUpdateListener(this));
        addOnScrollListener(new RubberBandScrollListener(this));
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /** Switches the rubber band on (the default) and the platform edge glow off. */
    public final void enableRubberBand() {
        rubberBandEnabled = true;
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /** Sets the runnable that re-positions an overlay after the items move. */
    public final void setOverlaySyncRunnable(Runnable runnable) {
        this.pendingAction = runnable;
        requestOverlaySync();
    }

    /** Posts the overlay sync once for the next frame. */
    public final void requestOverlaySync() {
        if (pendingAction == null || scrollPending) {
            return;
        }
        scrollPending = true;
        postOnAnimation(new TaskRunnable5(11, this));
    }

    /** True while the band is pulled out. */
    public final boolean isOverScrolled() {
        return bandOffset != 0f;
    }

    /** Sets the band offset and moves the children with it. */
    public final void setBandOffset(float offset) {
        if (bandOffset == offset) {
            return;
        }
        bandOffset = offset;
        applyRubberBandOffset();
    }

    /** Shifts every attached child by the band offset and re-syncs the overlay. */
    public final void applyRubberBandOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(bandOffset);
        }
        requestOverlaySync();
    }

    /** Re-applies the current offset after it was reset or the children changed. */
    public final void settle() {
        applyRubberBandOffset();
        invalidate();
    }

    /** Lets the spring bring the band back to 0, starting with the given velocity (px/s). */
    public final void springBack(float velocity) {
        if (!isOverScrolled()) {
            return;
        }
        bounceAnimator.cancel();
        bounceAnimator.setStartValue(bandOffset);
        bounceAnimator.setStartVelocity(velocity);
        bounceAnimator.animateToFinalPosition(0f);
    }

    /** Drops any pulled-out band at once (used when the list's content is replaced). */
    public final void resetOverscroll() {
        bounceAnimator.cancel();
        isDragging = false;
        setBandOffset(0f);
        settle();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        child.setTranslationX(bandOffset);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        requestOverlaySync();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!rubberBandEnabled) {
            return super.onTouchEvent(e);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = e.getPointerId(0);
                lastTouchX = e.getX();
                bounceAnimator.cancel();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = e.getActionIndex();
                activePointerId = e.getPointerId(index);
                lastTouchX = e.getX(index);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(activePointerId);
                if (index < 0) {
                    index = 0;
                }
                float x = e.getX(index);
                float dx = x - lastTouchX;
                lastTouchX = x;
                boolean atStart = !canScrollHorizontally(-1);
                boolean atEnd = !canScrollHorizontally(1);
                // Pulled at an end, or already pulled out: the band takes the movement.
                if (isOverScrolled() || (dx > 0 && atStart) || (dx < 0 && atEnd)) {
                    float next = bandOffset + dx * RESISTANCE;
                    // The band does not cross 0 into the other side; the rest scrolls normally.
                    if ((bandOffset > 0 && next < 0) || (bandOffset < 0 && next > 0)) {
                        next = 0f;
                    }
                    if (next != 0f || isOverScrolled()) {
                        isDragging = true;
                        setBandOffset(next);
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = isDragging;
                isDragging = false;
                float velocity = 0f;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                activePointerId = -1;
                if (isOverScrolled()) {
                    springBack(velocity * RESISTANCE);
                    if (wasDragging) {
                        // The list itself did not see this gesture's moves: end it cleanly.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = e.getActionIndex();
                if (e.getPointerId(index) == activePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    lastTouchX = e.getX(newIndex);
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onDetachedFromWindow() {
        bounceAnimator.cancel();
        if (bandOffset != 0f) {
            bandOffset = 0f;
            applyRubberBandOffset();
        }
        super.onDetachedFromWindow();
    }
}
