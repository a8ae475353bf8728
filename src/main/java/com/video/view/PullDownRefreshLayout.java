/*
 * A pull-to-refresh container that slides a header view and a content view down as the user drags,
 * and gives the content a damped upward bounce when it is dragged up past its bottom. Touch events
 * flow from dispatchTouchEvent, which counts pointers, to onInterceptTouchEvent, which decides
 * whether a vertical drag belongs to this layout, and then to onTouchEvent, which turns drag
 * distance into pullOffset or contentTranslation. applyTranslations turns those two values into
 * view translations. On release the layout either snaps back, holds the header open and posts its
 * refresh tasks, or returns to zero. tryFinishRefresh and completeRefresh end a refresh, keeping
 * it on screen for a minimum time and waiting while a finger is still down. Most methods first run
 * a native check that can end them early.
 */
package com.video.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.bp0;
import android.content.Context;
import android.RefreshCollapseListener;
import android.EpisodeFragment;
import android.FinishOverlayView;
import android.AnimatorUpdateAdapter;
import android.PullOffsetListener;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.ClickHandler;
import android.ScrollChecks;
import android.OverlayRemovalTask;
import android.PrefsHelper2;
import android.RefreshHeaderView;
import android.DragDirection;
import android.no2;
import android.TouchDirectionDetector;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.OffsetListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.RefreshAction;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.function.BooleanSupplier;

/**
 * Expects either one inflated child, which becomes the content and gets a default header, or two
 * or more children, where child 0 is the header and child 1 is the content.
 */
public class PullDownRefreshLayout extends FrameLayout {

    /**
     * One shared interpolator, used by both the release snap-back and animateOffsetTo.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(ConstEncrypt.c(1519413299, 1439970085));

    /**
     * Minimum finger travel, in pixels, before a move counts as a horizontal or vertical gesture.
     */
    public final int touchSlop;

    /**
     * Display height in pixels. It is the fallback scale for the pull-down damping range.
     */
    public final int screenHeight;

    /**
     * Child 0. It is laid out above headerAnchorTopPx and slid down by pullOffset.
     */
    public View headerView;

    /**
     * The scrolling child. Its scroll limits decide whether a pull-down or a pull-up may start.
     */
    public View contentView;

    /**
     * The same object as headerView when the header is a RefreshHeaderView, otherwise null. This
     * turns off the wave and spinner handling.
     */
    public RefreshHeaderView waveHeader;

    /**
     * Pixel height used to measure the header. It is also the offset held while refreshing.
     */
    public int headerHeight;

    /**
     * How far the header and content are shifted down, kept between 0 and maxPullOffset by
     * setPullOffset.
     */
    public int pullOffset;

    /**
     * Upward shift of the content during a pull-up bounce. It is subtracted from pullOffset when
     * the content is positioned.
     */
    public int contentTranslation;

    /**
     * Upper clamp for pullOffset and the limit of the pull-down damping curve. It is derived from
     * headerHeight.
     */
    public int maxPullOffset;

    /**
     * Upper clamp for contentTranslation. It starts from the screen height and is replaced by a
     * value derived from the laid-out height whenever that value is positive.
     */
    public int maxContentTranslation;

    /**
     * Pull distance that, on release, starts a refresh. It is recomputed whenever headerHeight
     * changes.
     */
    public int triggerDistance;

    /**
     * Y of the previous event. Until a drag is claimed it stays at the down position, so deltaY is
     * measured from where the finger landed.
     */
    public float lastY;

    /**
     * X at ACTION_DOWN, used only for the horizontal part of the direction test.
     */
    public float downX;
    /**
     * Origin for drag distance in onTouchEvent. It is shifted by touchSlop when a drag is claimed,
     * so the slop already travelled counts toward the offset.
     */
    public float dragAnchorY;
    /**
     * pullOffset at ACTION_DOWN, so a new drag continues from where the header already is.
     */
    public int    startOffset;

    /**
     * Set once a pull-down drag is claimed and cleared on release. While it is set, the direction
     * test in onInterceptTouchEvent is skipped.
     */
    public boolean pullDownActive;

    /**
     * Set once a pull-up bounce is claimed and cleared on release. It makes onTouchEvent drive
     * contentTranslation instead of pullOffset.
     */
    public boolean    pullUpActive;
    /**
     * contentTranslation when the gesture or the pull-up began. It is the base from which drag
     * distance is subtracted.
     */
    public int        startTranslation;
    /**
     * When false, upward drags at the content's bottom are never claimed.
     */
    public boolean    pullUpBounceEnabled = true;
    /**
     * Optional veto for pull-down. A null gate lets a pull-down start.
     */
    public BooleanSupplier refreshGate;
    /**
     * Per-gesture direction state held as a char. It is reset on down and on release, and set once
     * a vertical or horizontal move is recognised.
     */
    public char gestureDirection = (char) ConstEncrypt.a(632978902, 353910984);
    /**
     * Decides drag direction only while a refresh is running, when the normal direction logic is
     * bypassed.
     */
    public final TouchDirectionDetector dragHelper;

    /**
     * Number of fingers currently down, never below zero. A refresh finish waits while it is above
     * zero.
     */
    public int pointerCount;

    /**
     * Y at which the header's bottom edge is laid out. It is set by setHeaderAnchorTopPx.
     */
    public int headerAnchorTopPx;

    /**
     * True from a triggered release until animateToRefreshing. While true, setPullOffset never
     * lets the header go below headerHeight.
     */
    public boolean refreshing;

    /**
     * Set when completeRefresh runs with a finger still down. Its owner then finishes once the
     * last pointer lifts or the gesture is cancelled.
     */
    public boolean refreshPending;

    /**
     * Wall-clock start of the current refresh, used to enforce the minimum visible time in
     * tryFinishRefresh.
     */
    public long refreshStartTime;

    public ClickHandler refreshListener;

    public PullOffsetListener pullOffsetListener;

    /**
     * Each animator field keeps its running animator, so cancelAnimations can stop it before
     * another starts.
     */
    public ValueAnimator   offsetAnimator;
    public ValueAnimator   resetAnimator;
    public AnimatorSet     animatorSet;
    public RefreshAction   delayedTask;
    /**
     * Main-looper handler for every delayed refresh task. onDetachedFromWindow clears all its
     * callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted with the remaining delay when a refresh finishes too early. It is cancelled whenever
     * the finish is rescheduled or forced.
     */
    public final RefreshAction settleRunnable  = new RefreshAction(this, 2);
    public final RefreshAction refreshRunnable = new RefreshAction(this, 3);


    public PullDownRefreshLayout(Context context) {
        this(context, null);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Computes defaults before any child exists. onFinishInflate may replace headerHeight,
     * triggerDistance and maxPullOffset once the header's own height is known.
     */
    public PullDownRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turning clipping off lets the header draw while it is translated partly outside the
        // layout's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        dragHelper = new TouchDirectionDetector(context);

        // Default header height in pixels. The trigger distance equals it, so a pull exactly one
        // header tall starts a refresh.
        headerHeight = dpToPx(ConstEncrypt.c(371210324, 1678640420));
        float dh = headerHeight * 1f;
        triggerDistance = (int) dh;

        // maxPullOffset scales the same header height. maxContentTranslation scales the screen
        // height until onLayout supplies the real height.
        maxPullOffset = (int) (dh * ConstEncrypt.c(-1075494452, -815301444));
        maxContentTranslation = (int) (screenHeight * ConstEncrypt.c(267848908, 30749116));
    }

    /**
     * Runs before interception for every event, so pointer counts stay correct even when a child
     * consumes the gesture. It always forwards the event to the superclass.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                pointerCount = JniBridge.f(pointerCount, 1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Math.max keeps the count from going negative if an up arrives without a matching
                // down.
                pointerCount = Math.max(0, JniBridge.g(pointerCount, 1));
                // A finish deferred by completeRefresh is released here, after the last pointer
                // lifts, by posting refreshRunnable rather than running it inside dispatch.
                if (JniBridge.ji(pointerCount, 907511257, 992794560, 1033465705) == 0 && JniBridge.ji(refreshPending ? 1 : 0, 774822715, -1359934900, -1333924857) != 0) {
                    handler.post(refreshRunnable);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends every pointer at once. The count is zeroed outright and any deferred
                // finish is posted.
                pointerCount = 0;
                if (JniBridge.ji(refreshPending ? 1 : 0, 650521441, 1715797621, 1881204836) != 0) {
                    handler.post(refreshRunnable);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stops animators and drops every pending handler task, so no refresh callback runs against a
     * detached view.
     */
    @Override
    public final void onDetachedFromWindow() {
        // Native integrity check: only a result of 0 lets the method continue.
        switch (JniBridge.x1(-881752797)) {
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
        super.onDetachedFromWindow();
        // Runs before the callbacks are removed, so an animation cancelled here cannot leave a
        // task posted afterwards.
        cancelAnimations();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Assigns headerView and contentView from the inflated children. With no children both stay
     * null, and the touch handlers then return false at once.
     */
    @Override
    public final void onFinishInflate() {
        switch (JniBridge.x2(679656389)) {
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
        super.onFinishInflate();

        int childCount = getChildCount();
        // The single-child branch. The child is taken as content and a RefreshHeaderView is
        // inserted before it at index 0, so header-first child order holds in both branches.
        if (JniBridge.jeq(childCount, 1, -2097859781, 2126152515, -856847096)) {
            contentView = getChildAt(0);

            // Only the content was inflated: create the default header.
            headerView = new RefreshHeaderView(getContext(), null);
            // -1 is MATCH_PARENT, so the default header spans the width and is exactly
            // headerHeight tall.
            LayoutParams lp = new LayoutParams(-1, headerHeight);
            addView(headerView, 0, lp);
            waveHeader = (RefreshHeaderView) headerView;
        } else if (!JniBridge.jlt(childCount, 2, -1543844292, -809525099, 1558664153)) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);

            waveHeader = JniBridge.ji(JniBridge.i(headerView, RefreshHeaderView.class) ? 1 : 0, -757792828, -722333888, 914673140) != 0 ? (RefreshHeaderView) headerView : null;

            // A positive explicit header height wins. A missing or non-positive one, such as
            // MATCH_PARENT or WRAP_CONTENT, falls back to at least a dp minimum.
            if (JniBridge.jo(headerView.getLayoutParams(), -466675054, -1164094415, 1846571987) != null && headerView.getLayoutParams().height > 0) {
                headerHeight = headerView.getLayoutParams().height;
            } else {
                headerHeight = Math.max(headerHeight, dpToPx(ConstEncrypt.c(-10190136, -1917403208)));
            }

            // Trigger distance and maximum pull are recomputed so they follow the header height
            // chosen above.
            triggerDistance = (int) (headerHeight * 1f);
            maxPullOffset = (int) (headerHeight * ConstEncrypt.c(-1654152175, -303720095));
        }
    }

    /**
     * Gives the header its fixed headerHeight and the content the full spec size. The layout
     * reports the spec sizes whatever their mode is.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (JniBridge.x2(-930418938)) {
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
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (JniBridge.jo(headerView, 124981553, 1386776943, 1702470958) != null) {
            // The header's height spec is always built from headerHeight, never from the parent's
            // height.
            int headerHeightSpec = MeasureSpec.makeMeasureSpec(headerHeight, ConstEncrypt.a(-843198989, -1121980285));
            measureChild(headerView, widthMeasureSpec, headerHeightSpec);
        }

        if (JniBridge.jo(contentView, -1627353674, 1311196125, -511315173) != null) {
            // Content width and height come straight from the incoming spec sizes, so the content
            // fills the layout.
            int contentWidthSpec = MeasureSpec.makeMeasureSpec(width, ConstEncrypt.a(2072850362, 187634378));
            int contentHeightSpec = MeasureSpec.makeMeasureSpec(height, ConstEncrypt.a(781780717, 1580940189));
            contentView.measure(contentWidthSpec, contentHeightSpec);
        }

        // Spec sizes are used directly, so under a wrap-content parent the layout takes the size
        // it was offered.
        setMeasuredDimension(width, height);
    }

    /**
     * Places the header above the anchor and the content at the origin, then reapplies the current
     * translations.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        switch (JniBridge.x1(778738030)) {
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
        int width = JniBridge.g(r, l);
        int height = b - t;
        // The bounce limit follows the real height once it is known. A zero height, as before the
        // first layout, keeps the previous limit.
        int newMaxContent = (int) (height * ConstEncrypt.c(-497737896, -327736792));
        if (newMaxContent > 0) {
            maxContentTranslation = newMaxContent;
        }

        if (JniBridge.jo(headerView, -335792372, 1316373989, -1792520295) != null) {
            // The header's bottom edge rests on headerAnchorTopPx, so at pullOffset 0 it sits just
            // above the anchor and translation slides it into view.
            int headerTop = JniBridge.g(headerAnchorTopPx, headerHeight);
            headerView.layout(0, headerTop, width, headerAnchorTopPx);
        }

        if (JniBridge.jo(contentView, -332470488, -1796043925, 1216237875) != null) {
            contentView.layout(0, 0, width, height);
        }

        // A new layout resets positions, so the stored offsets are applied again to keep the
        // header and content where the gesture left them.
        applyTranslations();
    }

    /**
     * Returns true only on the move where this layout claims a vertical drag. After that, events
     * go to onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without content there is nothing to scroll-check, so nothing is intercepted.
        if (JniBridge.jo(contentView, -1747107937, -1126809516, 464077499) == null) return false;

        float x = ev.getX();
        float y = ev.getY();

        // During a refresh the normal pull logic is bypassed. Only dragHelper decides, and a
        // vertical drag is claimed so the held header can be dragged again from startOffset.
        if (JniBridge.ji(refreshing ? 1 : 0, -1260221678, 1451564066, -758797760) != 0) {
            switch (JniBridge.x2(522310252)) {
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
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    lastY = y;
                    dragAnchorY = y;
                    startOffset = pullOffset;
                    dragHelper.startX = x;
                    dragHelper.startY = y;
                    dragHelper.direction = DragDirection.UNDECIDED;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Intercepts once dragHelper has settled on VERTICAL. Horizontal or undecided
                    // moves stay with the children.
                    return JniBridge.jac(dragHelper.updateDirection(x, y), DragDirection.VERTICAL, -221404281, 1074275190, -2107130495);
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragHelper.direction = DragDirection.UNDECIDED;
                    break;
            }
            return false;
        }

        // The not-refreshing path: record the gesture start on down, then try to classify it on
        // moves.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastY = y;
                dragAnchorY = y;
                startOffset = pullOffset;
                startTranslation = contentTranslation;
                pullDownActive = false;
                pullUpActive = false;
                gestureDirection = (char) ConstEncrypt.a(-53735560, -865193370);
                return false;

            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - lastY;

                // Classification runs once per gesture: only when no pull is active and no
                // direction has been recorded yet.
                if (JniBridge.ji(pullDownActive ? 1 : 0, -566968109, 765107309, -1022598706) == 0 && JniBridge.ji(pullUpActive ? 1 : 0, 970770729, 191884973, 34675444) == 0 && !JniBridge.jeq(gestureDirection, ConstEncrypt.a(-1921434934, -1109719086), 1735899712, 2069352141, 746736125)) {
                    // Example with touchSlop 16: deltaX 5 and deltaY 20 count as vertical, and
                    // deltaX 20 with deltaY 20 counts as neither, so a later move decides.
                    boolean isVertical = Math.abs(deltaY) >= touchSlop && Math.abs(deltaY) > Math.abs(deltaX);
                    boolean isHorizontal = Math.abs(deltaX) >= touchSlop && Math.abs(deltaX) > Math.abs(deltaY);

                    if (JniBridge.ji(isVertical ? 1 : 0, 1968955194, -473461576, -1505857806) != 0) {
                        gestureDirection = (char) ConstEncrypt.a(-1934683200, -1139986746);

                        if (deltaY > 0) {
                            // Pull-down starts only when the gate allows it and the content is at its top.
                            boolean canPullDown;
                            if (JniBridge.jo(refreshGate, -657147038, 1971886618, -1644291064) == null || JniBridge.ji(refreshGate.getAsBoolean() ? 1 : 0, -638227228, -1853250840, 2027877244) != 0) {
                                switch (JniBridge.x1(-1005917566)) {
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
                                canPullDown = JniBridge.jo(contentView, 1648116375, -1268579086, -419595499) != null && JniBridge.ji(ScrollChecks.canScrollUp(contentView) ? 1 : 0, -303337550, -53547737, 562544613) == 0;
                            } else {
                                canPullDown = false;
                            }
                            if (JniBridge.ji(canPullDown ? 1 : 0, 1308624864, 751366169, 1382730377) != 0) {
                                pullDownActive = true;
                                // Example: down at y=100 with slop 16, claimed at y=116. The
                                // anchor becomes 100, so the first drag distance is 16 rather than
                                // 0.
                                dragAnchorY = y - touchSlop;
                                lastY = y;

                                ViewParent parent = getParent();
                                if (JniBridge.jo(parent, 2114852376, 1043572808, 1889501984) != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                                return true;
                            }
                        }

                        // An upward drag is claimed only when bouncing is enabled and the content
                        // cannot scroll further down.
                        if (deltaY < 0 && JniBridge.ji(pullUpBounceEnabled ? 1 : 0, -703602226, 1708630454, -2089124600) != 0) {
                            switch (JniBridge.x1(511433639)) {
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
                            if (JniBridge.ji(JniBridge.jo(contentView, -89901906, -1217380677, 2104899429) == null || JniBridge.ji(ScrollChecks.canScrollDown(contentView) ? 1 : 0, 146227082, 709889796, 306515454) != 0 ? 0 : 1, -116032289, 1387209467, -1692900524) != 0) {
                                pullUpActive = true;
                                // The mirror of the pull-down anchor. Down at y=100, claimed at
                                // y=84, gives anchor 100, so the drag distance starts at -16 and
                                // the raw bounce starts at startTranslation + 16.
                                dragAnchorY = y + touchSlop;
                                lastY = y;
                                startTranslation = contentTranslation;

                                ViewParent parent = getParent();
                                if (JniBridge.jo(parent, 1485888650, 811441002, 1483700880) != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                                return true;
                            }
                        }

                        // A vertical gesture that starts neither pull still stops ancestors from
                        // intercepting, so the content keeps its vertical scroll.
                        ViewParent parent = getParent();
                        if (JniBridge.jo(parent, 279992273, 1945479560, 1407697705) != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (JniBridge.ji(isHorizontal ? 1 : 0, 1773663107, 2050583370, 590128569) != 0) {
                        // Recording horizontal ends classification for this gesture, so horizontal
                        // swipes are never turned into pulls later on.
                        gestureDirection = (char) ConstEncrypt.a(-1243539210, -2059196946);
                    }
                }
                break;
        }

        return false;
    }

    /**
     * Drives the claimed drag: moves update either the bounce or the pull offset, and release or
     * cancel decides what animation follows.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (JniBridge.jo(contentView, -1377893418, -1943936297, 291298417) == null) return false;

        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Drag distance is measured from the anchor set when the drag was claimed, not
                // from the previous event.
                float dy = y - dragAnchorY;
                int offset = 0;
                // Exponential damping: the offset approaches the limit as the drag grows.
                if (JniBridge.ji(pullUpActive ? 1 : 0, 1409636820, 1181583017, 583721485) != 0) {
                    // Dragging up (negative dy) increases the bounce. Values at or below zero
                    // leave the offset at 0.
                    float rawOffset = startTranslation - dy;
                    int limit = maxContentTranslation;
                    int height = getHeight();
                    // Both branches use the same curve: offset = min((1 − base^(−damped/range)) ×
                    // limit, damped). If limit is 300 and the power term is 0.5, the offset is 150
                    // unless damped is smaller.
                    if (!(rawOffset <= 0.0F)) {
                        double range = Math.max(ConstEncrypt.d(-8446567419431139472L, -1290283934079682048L) * height, ConstEncrypt.d(-5287559683705816218L, -5924504769016396266L));
                        double damped = Math.max(0.0F, ConstEncrypt.c(-1572036164, -1376871220) * rawOffset);
                        // The min() with damped keeps small drags close to linear. The exponential
                        // term only takes over as the drag grows, and it never reaches the limit.
                        offset = (int) Math.min((1.0 - Math.pow(ConstEncrypt.d(5384769306608246559L, 5896255424552608367L), -damped / range)) * limit, damped);
                    }
                    setContentTranslation(offset);
                } else {
                    // The pull continues from the offset held at down time, so dragging an already
                    // open header adds to its position.
                    float pullDistance = startOffset + (int) dy;
                    int limit = maxPullOffset;
                    int height = getHeight();
                    switch (JniBridge.x1(300880277)) {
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
                    // The range is whichever is larger, a fraction of screenHeight or the view
                    // height. A taller range makes the curve flatter.
                    if (!(pullDistance <= 0.0F)) {
                        double range = Math.max(screenHeight / ConstEncrypt.d(5025751166029866886L, 6813717782137740022L), height);
                        double damped = Math.max(0.0F, ConstEncrypt.c(84588527, 178817695) * pullDistance);
                        offset = (int) Math.min((1.0 - Math.pow(ConstEncrypt.d(4453720148674971432L, 2785464098511895128L), -damped / range)) * limit, damped);
                    }
                    setPullOffset(offset);
                }
                lastY = y;
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Direction state is reset so the next gesture is classified afresh.
                gestureDirection = (char) ConstEncrypt.a(550572986, 275984036);

                // A bounce takes priority: the content is animated back to zero translation and
                // the pull-offset branch is skipped for this release.
                if (contentTranslation > 0) {
                    cancelAnimations();
                    resetAnimator = ValueAnimator.ofInt(contentTranslation, 0);
                    resetAnimator.setDuration(ConstEncrypt.b(6416832557630967657L, 161308254291587893L));
                    resetAnimator.setInterpolator(decelerateInterpolator);
                    resetAnimator.addUpdateListener(new AnimatorUpdateAdapter(this, 0));
                    resetAnimator.start();
                } else if (JniBridge.ji(refreshPending ? 1 : 0, 1977443350, 843314785, 2000465671) == 0) {
                    if (JniBridge.ji(refreshing ? 1 : 0, -266948949, 304407159, -762285652) != 0) {
                        // An ongoing refresh keeps the header open at exactly headerHeight after
                        // any drag.
                        animateOffsetTo(headerHeight);
                    } else if (pullOffset > 0) {
                        // A refresh starts only when the pull reached triggerDistance and a
                        // refresh listener is set. Otherwise the header falls back to 0.
                        if (!JniBridge.jlt(pullOffset, triggerDistance, 164591502, 865758364, 183969378) && JniBridge.jo(refreshListener, -2145887297, 1032105369, -1925264554) != null) {
                            refreshing = true;
                            refreshStartTime = System.currentTimeMillis();

                            delayedTask = new RefreshAction(this, 4);
                            long delay = ConstEncrypt.b(-4839100784706971570L, -1736083438167378250L);
                            handler.postDelayed(delayedTask, delay);
                            animateOffsetTo(headerHeight);

                            // Two RefreshAction tasks with different codes and delays are posted
                            // here. Only delayedTask is kept, so completeRefresh can cancel only
                            // that one.
                            handler.postDelayed(new RefreshAction(this, 5), ConstEncrypt.b(6696693779088526133L, 567261914837677485L));
                        } else {
                            animateOffsetTo(0);
                        }
                    }
                }
                // Clears both drag flags and reports the handled gesture through performClick
                // before consuming it.
                if (JniBridge.ji(pullDownActive ? 1 : 0, -357712400, -1381517024, 2007513504) != 0 || JniBridge.ji(pullUpActive ? 1 : 0, 66025902, 1033043213, 249543123) != 0) {
                    pullDownActive = false;
                    pullUpActive = false;
                    super.performClick();
                    return true;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Always reports the click as handled after running the superclass behaviour.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Ends a running refresh. The wave is handed to an animated overlay, haptic feedback is given,
     * and completion waits until the refresh has been visible long enough. A call while not
     * refreshing does nothing.
     */
    public final void tryFinishRefresh() {
        if (JniBridge.ji(refreshing ? 1 : 0, 1394936394, -1827691477, -259484911) == 0) return;

        // Without a RefreshHeaderView there is no wave to hide, so straight after the haptic
        // feedback it moves on to the timing logic.
        if (JniBridge.jo(waveHeader, 735247908, 722386873, 813595885) != null) {
            View waveView = waveHeader.getWaveView();
            if (JniBridge.jo(waveView, -2106564290, 1519768901, -397965045) != null && JniBridge.ji(waveView.getVisibility(), -1578893372, -756919196, 1134794448) == 0 && waveView.getWidth() > 0 && waveView.getHeight() > 0) {
                // Snapshot the wave and hand it to an overlay that animates it out.
                Bitmap bitmap = Bitmap.createBitmap(waveView.getWidth(), waveView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                waveView.draw(canvas);

                int[] waveLocation = new int[2];
                waveView.getLocationInWindow(waveLocation);
                int[] containerLocation = new int[2];
                getLocationInWindow(containerLocation);

                // The difference between window positions gives the wave's position inside this
                // layout, so the overlay's snapshot appears exactly where the live wave was.
                float startX = JniBridge.g(waveLocation[0], containerLocation[0]);
                float startY = waveLocation[1] - containerLocation[1];

                waveHeader.hideWave();

                FinishOverlayView animView = new FinishOverlayView(getContext());
                addView(animView, new LayoutParams(-1, -1));
                animView.bringToFront();
                animView.setTranslationX(startX);
                animView.setTranslationY(startY);
                // The overlay gets the bitmap and a removal task that also references this layout,
                // the bitmap and the overlay.
                animView.play(bitmap, new OverlayRemovalTask(this, bitmap, animView, 25));
            } else {
                waveHeader.hideWave();
            }
        }

        // The haptic constant depends on the SDK level. Older releases fall back to constant 0.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1395924736, -1670783890), -1691846285, 1724876729, -851065926)) {
            performHapticFeedback(ConstEncrypt.a(444787256, 706795352));
        } else {
            performHapticFeedback(0);
        }

        switch (JniBridge.x1(1660462872)) {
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
        // Removing any earlier scheduled settle first means repeated calls leave at most one
        // settle pending.
        handler.removeCallbacks(settleRunnable);
        long elapsed = System.currentTimeMillis() - refreshStartTime;
        // Once the minimum visible time has passed, completion runs immediately. Otherwise
        // settleRunnable is posted for the remaining time.
        if (elapsed >= ConstEncrypt.b(-7816051011380447934L, -3983450148319015974L)) {
            completeRefresh();
            return;
        }

        // The delay is derived from the minimum-duration constant and elapsed, so a refresh
        // finished early still shows for the full minimum.
        long remaining = JniBridge.v(ConstEncrypt.b(4495464053687187375L, 7301221799678560567L), elapsed);
        handler.postDelayed(settleRunnable, remaining);
    }

    /**
     * Cancels the refresh's pending tasks, then either collapses the header or, if a finger is
     * down, sets refreshPending so dispatchTouchEvent finishes after the lift.
     */
    public final void completeRefresh() {
        switch (JniBridge.x2(-1477489025)) {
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
        // delayedTask is nulled after removal, so a second call doesn't try to remove an
        // already-cleared task.
        if (JniBridge.jo(delayedTask, -430594662, -1598476945, 1984869765) != null) {
            handler.removeCallbacks(delayedTask);
            delayedTask = null;
        }
        // Also removed here, so a forced completion is not followed by a second one from
        // tryFinishRefresh's schedule.
        handler.removeCallbacks(settleRunnable);
        if (pointerCount > 0) {
            // A finger is still down: finish once the last pointer is lifted.
            refreshPending = true;
            return;
        }
        animateToRefreshing();
    }

    /**
     * Animates pullOffset from its current value to targetOffset. Any running animation is
     * cancelled first, so two animators never drive the offsets at the same time.
     */
    public final void animateOffsetTo(int targetOffset) {
        cancelAnimations();
        offsetAnimator = ValueAnimator.ofInt(pullOffset, targetOffset);
        offsetAnimator.setDuration(ConstEncrypt.b(-1705534570461861535L, -5520138336198798019L));
        offsetAnimator.setInterpolator(decelerateInterpolator);
        offsetAnimator.addUpdateListener(new AnimatorUpdateAdapter(this, 1));
        offsetAnimator.start();
    }

    /**
     * Clears both refresh flags and starts the collapse animation, whose listener receives the
     * start offset, a dp target offset and two scale values.
     */
    public final void animateToRefreshing() {
        switch (JniBridge.x(-336762166)) {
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
        // Flags are cleared before animating, so setPullOffset stops holding the offset at
        // headerHeight and the header can move below it.
        refreshPending = false;
        refreshing = false;
        cancelAnimations();

        // The current offset is captured once as the animation's start. Later changes to
        // pullOffset don't shift that start.
        int startOffset = pullOffset;
        int targetOffset = dpToPx(ConstEncrypt.c(1713846413, 396690941));

        float targetScale = ConstEncrypt.c(-209065476, -63013417);
        float settleScale = ConstEncrypt.c(1369224085, 1577289012);

        // Progress runs linearly from 0 to 1. Start, target and scale values are handed to RefreshCollapseListener,
        // which maps progress onto the header.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(ConstEncrypt.b(-3218250270120613026L, -8618125691717299036L));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new RefreshCollapseListener(this, targetScale, startOffset, settleScale, targetOffset));

        animatorSet = new AnimatorSet();

        animatorSet.play(progressAnimator);
        animatorSet.start();
    }

    /**
     * Cancels only animators that exist and are running. Null fields from animations never started
     * are skipped.
     */
    public final void cancelAnimations() {
        if (JniBridge.jo(animatorSet, -1822743102, 1698878868, -960770778) != null && JniBridge.ji(animatorSet.isRunning() ? 1 : 0, 935341037, 1552538841, 1542179396) != 0) {
            animatorSet.cancel();
        }
        if (JniBridge.jo(offsetAnimator, -1059104540, 172973997, -97371591) != null && JniBridge.ji(offsetAnimator.isRunning() ? 1 : 0, 1921913854, 1575877752, 532796150) != 0) {
            offsetAnimator.cancel();
        }
        if (JniBridge.jo(resetAnimator, 1299077380, -1637699349, -475081569) != null && JniBridge.ji(resetAnimator.isRunning() ? 1 : 0, 2007313080, 124974535, 1081467407) != 0) {
            resetAnimator.cancel();
        }
    }

    /**
     * Clamps and stores the pull offset, moves the views, updates the header icon and resizes the
     * external banner spacer. An unchanged value returns early, so nothing below runs.
     */
    public final void setPullOffset(int offset) {
        int lowerBound = headerHeight;
        int clamped;

        // Example: maxPullOffset 300 and offset 500 give 300. If refreshing with headerHeight 150
        // and offset 50, the next step raises it to 150.
        clamped = Math.max(0, Math.min(offset, maxPullOffset));

        // While refreshing the header stays fully visible.
        if (JniBridge.ji(refreshing ? 1 : 0, 1235167075, 620906781, 1547653902) != 0) {
            clamped = Math.max(lowerBound, clamped);
        }
        // Returning on no change also skips the icon and listener work, so repeated equal offsets
        // are cheap.
        if (JniBridge.jeq(pullOffset, clamped, -339178032, -1392546451, 2006310349))
            return;

        pullOffset = clamped;
        applyTranslations();

        if (JniBridge.jo(waveHeader, -1704140602, 1229529563, -477627283) != null) {
            if (JniBridge.ji(refreshing ? 1 : 0, 2036268590, 1855635237, 661027963) != 0) {
                // While refreshing the header is raised above its siblings, so the content does
                // not cover the spinner.
                waveHeader.bringToFront();
            }
            RefreshHeaderView header = waveHeader;
            boolean showIcon = refreshing;
            ImageView icon = header.icon;
            switch (JniBridge.x(-1846017605)) {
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
            // When not refreshing, the spinner is detached from the icon and its drawable callback
            // cleared, so it no longer redraws the hidden icon.
            if (JniBridge.ji(showIcon ? 1 : 0, 1704605486, 787070963, 2077341101) == 0) {
                icon.setVisibility(View.INVISIBLE);
                if (JniBridge.jo(icon.getDrawable(), 2145083485, 245279973, 1105719752) != null) {
                    header.spinner.setCallback(null);
                    icon.setImageDrawable(null);
                }
            } else {
                // When refreshing, the spinner is attached and started if it is Animatable. It
                // runs for as long as the offset keeps changing during the refresh.
                icon.setImageDrawable(header.spinner);
                icon.setVisibility(View.VISIBLE);
                Drawable drawable = icon.getDrawable();
                if (JniBridge.ji(JniBridge.i(drawable, Animatable.class) ? 1 : 0, 412673254, 1455456804, 2130336690) != 0) {
                    ((Animatable) drawable).start();
                }
            }
        }

        if (JniBridge.jo(pullOffsetListener, -472110924, 1845855025, -1115973899) != null) {
            // The listener is cast to OffsetListener without a check, so any other PullOffsetListener implementation throws
            // ClassCastException here.
            OffsetListener binding = (OffsetListener) pullOffsetListener;
            EpisodeFragment fragment = (EpisodeFragment) binding.fragment;
            int baseHeight = binding.baseHeight;
            fragment.findHeaderViews();
            // The spacer is resized only when the fragment has a banner container and a positive
            // base height.
            if (JniBridge.jo(fragment.bannerContainer, -1884157461, 1296522003, -229150840) != null && baseHeight > 0) {
                Context context = fragment.getContext();
                // In night mode the fragment's own updateHeaderOffset is used instead, and the
                // spacer height is left untouched.
                if (JniBridge.jo(context, 1332485628, -777204351, -1369248499) != null && JniBridge.ji(PrefsHelper2.isNightMode(context) ? 1 : 0, 1632328302, 509378715, 1337321349) != 0) {
                    fragment.updateHeaderOffset();
                    return;
                }
                // A positive offset from the fragment's scroll state replaces the listener's base
                // height as the spacer's base.
                int configuredHeight = fragment.scrollState.offset;
                if (configuredHeight > 0) {
                    baseHeight = configuredHeight;
                }
                ViewGroup.LayoutParams layoutParams = fragment.bannerContainer.getLayoutParams();
                if (JniBridge.jo(layoutParams, 1816447178, 335750548, 1223020590) != null) {
                    // The spacer height combines the base height with the clamped pull offset.
                    // Layout params are set again only when the height actually changes, which
                    // avoids needless relayouts.
                    int spacerHeight = JniBridge.f(baseHeight, clamped);
                    if (!JniBridge.jeq(layoutParams.height, spacerHeight, -1519998122, 1112532998, -678724064)) {
                        layoutParams.height = spacerHeight;
                        fragment.bannerContainer.setLayoutParams(layoutParams);
                        if (JniBridge.jo(fragment.bottomFooter, 1388858969, 329706175, 1909234070) != null) {
                            fragment.bottomFooter.invalidate();
                        }
                    }
                }
            }
        }
    }

    /**
     * Clamps the bounce to 0..maxContentTranslation and repositions only on change. Example:
     * maxContentTranslation 400 and translation 600 give 400, and -10 gives 0.
     */
    public final void setContentTranslation(int translation) {
        int clamped = Math.max(0, Math.min(translation, maxContentTranslation));
        if (JniBridge.jeq(contentTranslation, clamped, 89419538, -464402463, -777546365))
            return;

        contentTranslation = clamped;
        applyTranslations();
    }

    /**
     * Net vertical shift of the content. With pullOffset 120 and contentTranslation 40 it is 80.
     */
    public int getContentTranslationYPx() {
        return pullOffset - contentTranslation;
    }

    /**
     * The one place where offsets become view translations. The header moves by pullOffset, the
     * content by pullOffset minus the bounce, so a bounce lifts only the content.
     */
    public final void applyTranslations() {
        switch (JniBridge.x(-618234321)) {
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
        if (JniBridge.jo(headerView, -1159735031, 2139871298, -168412101) != null) {
            headerView.setTranslationY(pullOffset);
        }
        if (JniBridge.jo(contentView, -890185910, -795099325, 717837689) != null) {
            contentView.setTranslationY(pullOffset - contentTranslation);
        }
    }

    public void setOnRefreshListener(ClickHandler listener) {
        refreshListener = listener;
    }

    public void setOnPullOffsetChangeListener(PullOffsetListener listener) {
        pullOffsetListener = listener;
    }

    /**
     * Negative values are raised to 0. An unchanged anchor skips requestLayout, since onLayout is
     * what reads it.
     */
    public void setHeaderAnchorTopPx(int topPx) {
        topPx = Math.max(0, topPx);
        if (JniBridge.jeq(headerAnchorTopPx, topPx, -91061323, -587921929, 382057266)) return;
        headerAnchorTopPx = topPx;
        requestLayout();
    }

    public void setPullUpBounceEnabled(boolean enabled) {
        pullUpBounceEnabled = enabled;
    }

    /**
     * Replaces the pull-down veto consulted at the start of each downward drag. Passing null lets
     * pull-downs start again.
     */
    public void setRefreshGate(BooleanSupplier gate) {
        switch (JniBridge.x(215103351)) {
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
        refreshGate = gate;
    }

    /**
     * No effect when the header is not a RefreshHeaderView.
     */
    public void setWaveColor(int color) {
        if (JniBridge.jo(waveHeader, -2109615758, 465981619, -1457144655) != null) {
            waveHeader.setWaveColor(color);
        }
    }

    /**
     * Reports the refreshing flag only when the native check passes, and false otherwise.
     */
    public final boolean isRefreshing() {
        switch (JniBridge.x2(522879481)) {
            case 0: return refreshing;
            case 1: no2.qx();
                return false;
            case 2: bp0.fu();
                return false;
            case 3: no2.uu();
                return false;
            default: bp0.du();
                return false;
        }
    }

    /**
     * Multiplies by display density and adds a constant before the int cast truncates the result.
     */
    public final int dpToPx(float dp) {
        switch (JniBridge.x(913572451)) {
            case 0: float density = getResources().getDisplayMetrics().density;
                return (int) (density * dp + ConstEncrypt.c(-481546630, -319941878));
            case 1: no2.qx();
                return 0;
            case 2: bp0.fu();
                return 0;
            case 3: no2.uu();
                return 0;
            default: bp0.du();
                return 0;
        }
    }
}
