/*
 * A FrameLayout that turns a downward drag at the top of a NestedScrollView into a growing height
 * for contentView, kept between 0 and maxOffset, and then animates that height fully open or shut
 * on release. onInterceptTouchEvent claims a mostly vertical move past the touch slop, and
 * onTouchEvent feeds each move delta, damped by progress, into setPullOffset, which clamps the
 * value and writes the layout height. On release, the velocity or the position picks the target,
 * settleTo turns the distance into a duration, and animateOffset drives setPullOffset frame by
 * frame. The offset, lastY, dragging, animator and velocityTracker fields are shared across all of
 * these steps, and while maxOffset is 0 or less every touch is ignored.
 */
package com.fennovo.video.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.bp0;
import android.content.Context;
import android.lm1;
import android.no2;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class PlayerSecondFloorPullLayout extends FrameLayout {
    /**
     * Read once from ViewConfiguration at construction; a move must exceed this distance before
     * the layout takes the gesture.
     */
    public final int touchSlop;
    /**
     * The pull is shown by resizing this view's height, and setPullOffset stops early while it is
     * null.
     */
    public View contentView;
    public View exchangeView;
    public NestedScrollView scrollView;
    public int maxOffset;
    /**
     * Starts at -1, which a rounded, clamped offset cannot equal, so the first height write is
     * never skipped as unchanged.
     */
    public int lastHeight = -1;
    public boolean portraitEnabled = true;
    /**
     * Current pull in pixels; every write goes through clampOffset, so it stays within 0 and
     * maxOffset.
     */
    public float offset;
    /**
     * lastY holds the previous move position used for per-event deltas, while startY holds the
     * down position used only for the slop test.
     */
    public float lastY;
    public float startY;
    public float downX;
    /**
     * Set once a move has changed the offset; it is read on release and by scrollListener so a
     * settling or dragged pull is not collapsed.
     */
    public boolean dragging;
    public VelocityTracker velocityTracker;
    public ValueAnimator animator;
    public View.OnClickListener exchangeClickListener;

    /**
     * The decelerating curve is used after a fling and the accelerate-decelerate curve after a
     * slow release.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(2f);
    public static final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    public PlayerSecondFloorPullLayout(Context context) {
        this(context, null);
    }

    public PlayerSecondFloorPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The scroll listener is registered only when the scroll view is found.
        scrollView = (NestedScrollView) findViewById(lm1.gh.t9);
        if (JniBridge.jo(scrollView, -736147417, 1188681033, -1570463714) != null) {
            scrollView.setOnScrollChangeListener(scrollListener);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Nothing is intercepted unless the portrait flag and the scroll view pass their JniBridge
        // checks and maxOffset is positive.
        if (JniBridge.ji(portraitEnabled ? 1 : 0, 1115142682, 737622909, 1495448599) == 0
                || JniBridge.jo(scrollView, -1751918795, 1209361685, -282816688) == null
                || maxOffset <= 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = lastY = ev.getY();
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Content that has already scrolled keeps the gesture, so a pull only starts at
                // the top.
                if (scrollView.getScrollY() > 0) {
                    return false;
                }
                float dy = ev.getY() - startY;
                float dx = ev.getX() - downX;
                // The gesture is claimed when it is vertical-dominant and past the slop, and
                // either pulls down or starts with the offset already above a threshold, so an
                // open layer can be pushed shut. For example, with a slop of 16, dy=30 and dx=10
                // pulling down is taken.
                if (Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(dx)
                        && (dy > 0 || offset > ConstEncrypt.c(-525074270, -283755054))) {
                    // lastY is reset here so that the first delta in onTouchEvent starts from this
                    // point, instead of jumping by the slop distance already travelled.
                    lastY = ev.getY();
                    cancelAnimator();
                    // This stops ancestors such as a pager from stealing the drag once it is owned
                    // here.
                    setParentDisallowIntercept(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A non-zero native state is handed to the reporters and skips the normal handling.
        switch (JniBridge.x(-1494961733)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return false;
            case 2:
                bp0.fu();
                return false;
            case 3:
                no2.uu();
                return false;
            default:
                bp0.du();
                return false;
        }
        // This is the same gate as in onInterceptTouchEvent; when it fails, no events are
        // consumed.
        if (JniBridge.ji(portraitEnabled ? 1 : 0, -594424766, -810283373, 596115361) == 0
                || JniBridge.jo(scrollView, -1303067642, 463592388, -1722342734) == null
                || maxOffset <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any running settle is stopped, so the finger takes over from the current offset.
                ensureVelocityTracker();
                velocityTracker.addMovement(event);
                lastY = event.getY();
                cancelAnimator();
                return true;
            case MotionEvent.ACTION_MOVE:
                // If the content scrolls during a move, the pull is abandoned and the parent may
                // intercept again.
                if (scrollView.getScrollY() > 0) {
                    releaseVelocityTracker();
                    setParentDisallowIntercept(false);
                    return false;
                }
                ensureVelocityTracker();
                velocityTracker.addMovement(event);
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (JniBridge.ji(dy > 0 ? 1 : dy == 0 ? 0 : -1, 1471749124, 990402945, 1544780021) != 0) {
                    // The multiplier drops linearly with progress, so the same finger delta moves
                    // the layer less as it nears maxOffset. For example, with maxOffset 400 and
                    // offset 200, progress is 0.5.
                    float progress = maxOffset > 0 ? offset / maxOffset : 0f;
                    setPullOffset(offset + dy * (ConstEncrypt.c(388708445, 412975052) - ConstEncrypt.c(1388843215, 1556273277) * progress));
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentDisallowIntercept(false);
                // A release with no drag and nothing open has nothing to settle.
                if (JniBridge.ji(dragging ? 1 : 0, 295451939, -701860034, -149653651) == 0 && !(offset > 0)) {
                    releaseVelocityTracker();
                    dragging = false;
                    return true;
                }
                float yVelocity = 0f;
                // Velocity is read only on UP with a live tracker, while CANCEL leaves it at 0 so
                // the position alone decides.
                if (JniBridge.jeq(event.getActionMasked(), MotionEvent.ACTION_UP, 731006278, 1521931444, 1099345026)
                        && JniBridge.jo(velocityTracker, -1880972357, 1317233037, -238813370) != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(ConstEncrypt.a(-1891233323, -1075564723));
                    yVelocity = velocityTracker.getYVelocity();
                }
                releaseVelocityTracker();
                float target;
                boolean fling;
                // A fast downward release opens fully and a fast upward one closes; otherwise the
                // layer opens only if the offset has passed a fraction of maxOffset. Fling
                // releases use the decelerating curve.
                if (yVelocity > ConstEncrypt.c(1558780851, 677193411)) {
                    target = maxOffset;
                    fling = true;
                } else if (yVelocity < ConstEncrypt.c(-483334384, 394582624)) {
                    target = 0;
                    fling = true;
                } else {
                    target = offset >= ConstEncrypt.c(1334055568, 1101410272) * maxOffset ? maxOffset : 0;
                    fling = false;
                }
                settleTo(target, JniBridge.ji(fling ? 1 : 0, 1748987791, 1644246003, 983326988) != 0
                        ? decelerateInterpolator : accelerateDecelerateInterpolator);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The animator is stopped before detaching so that no update keeps resizing the detached
        // view, and the tracker is returned.
        switch (JniBridge.x1(-973854192)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
        cancelAnimator();
        releaseVelocityTracker();
        super.onDetachedFromWindow();
    }

    /**
     * Disabling collapses the pull at once, without animation.
     */
    public void setPortraitEnabled(boolean portraitEnabled) {
        this.portraitEnabled = portraitEnabled;
        if (JniBridge.ji(portraitEnabled ? 1 : 0, -1069696350, 1707765185, -1789531629) == 0) {
            cancelAnimator();
            setPullOffset(0);
        }
    }

    /**
     * The listener is applied to exchangeView only if that view is already set; the shown code
     * does not apply it later.
     */
    public void setOnExchangeClickListener(View.OnClickListener exchangeClickListener) {
        this.exchangeClickListener = exchangeClickListener;
        if (JniBridge.jo(exchangeView, -993575499, 1393313924, -1486272447) != null) {
            exchangeView.setOnClickListener(exchangeClickListener);
        }
    }

    public final void setPullOffset(float offset) {
        switch (JniBridge.x1(-1247899664)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
        // Offset is stored clamped even when contentView is missing, so the touch logic still
        // tracks it.
        this.offset = clampOffset(offset);
        if (JniBridge.jo(contentView, -1822604406, 843969324, -1850569258) == null) {
            return;
        }
        // Writes that round to the last pixel height are skipped, which avoids a requestLayout on
        // every sub-pixel frame.
        int height = Math.round(this.offset);
        if (JniBridge.jeq(height, lastHeight, 1508665710, -524355623, -1980718137)) {
            return;
        }
        lastHeight = height;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (JniBridge.jo(layoutParams, -1554835724, 612519914, -1217174418) != null) {
            layoutParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * Bounds the value to the range from 0 to maxOffset, so a negative maxOffset yields 0.
     */
    public final float clampOffset(float value) {
        switch (JniBridge.x(551956023)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return 0f;
            case 2:
                bp0.fu();
                return 0f;
            case 3:
                no2.uu();
                return 0f;
            default:
                bp0.du();
                return 0f;
        }
        return Math.max(0, Math.min(maxOffset, value));
    }

    public final void setParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (JniBridge.jo(parent, -1954664263, 1984180140, -845667739) != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public final void settleTo(float target, Interpolator interpolator) {
        // The duration scales with the share of maxOffset still to travel and has a floor. For
        // example, with maxOffset 400 going from 100 to 400, progress is 0.75; when maxOffset is
        // not positive, a full-length duration is used.
        float progress = maxOffset > 0 ? Math.abs(target - offset) / maxOffset : 1f;
        int duration = Math.max(
                ConstEncrypt.a(446667809, 708682037), (int) (ConstEncrypt.c(-1281359549, -1065337805) * progress));
        animateOffset(target, duration, interpolator);
    }

    public final void animateOffset(float target, int duration, Interpolator interpolator) {
        target = clampOffset(target);
        cancelAnimator();
        // Gaps under one pixel snap directly instead of starting an animator.
        if (Math.abs(offset - target) < 1f) {
            setPullOffset(target);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> setPullOffset((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The field is cleared only if it still refers to this animator, so an old
                // animator's end cannot null out a newer one.
                if (animator == animation) {
                    animator = null;
                }
            }
        });
        animator.start();
    }

    public final void cancelAnimator() {
        if (JniBridge.jo(animator, -2080419870, -1252169366, 100670456) != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Drops a pull in progress (PlayerActivity.gestureHandler on back): the settle animation
     * stops where it is and the drag ends without settling.
     */
    public final void cancel() {
        cancelAnimator();
        dragging = false;
        releaseVelocityTracker();
        setParentDisallowIntercept(false);
    }

    public final void ensureVelocityTracker() {
        switch (JniBridge.x1(643839475)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
        // One tracker is obtained lazily and reused until it is released.
        if (JniBridge.jo(velocityTracker, -1000427019, -1051278576, 900353941) == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    public final void releaseVelocityTracker() {
        if (JniBridge.jo(velocityTracker, 36597461, 1796321457, 1503519508) != null) {
            // The tracker is recycled back to the pool and nulled, so the next
            // ensureVelocityTracker obtains a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * When the content scrolls back to the top while the layer is partly open, and no drag or
     * settle is running, the layer is collapsed without animation.
     */
    public final NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        if (scrollY <= 0 && offset > 0 && !dragging && animator == null) {
            setPullOffset(0);
        }
    };
}
