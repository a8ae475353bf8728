/*
 * Shows a paged carousel: a ViewPager2 filling the layout, with a segmented progress indicator and
 * a single-line bold title laid over it, built in that order by the constructor. setItems swaps in
 * the item and subtitle lists, resets the indicator and posts pageSwitcher on the pager. Auto-play
 * posts autoPlayRunnable on a main-looper handler after autoPlayTime, gated on touchHeld,
 * fragmentVisible, inScreenVisible, autoPlayAble and canLoop(). Touch, attach, detach, visibility
 * and setter calls all route into startAutoPlay or stopAutoPlay, and pager positions are mapped to
 * item indices by toRealPosition.
 */
package com.video.utils.banner;

import android.BannerAdapter3;
import android.Refreshable;
import android.BannerPageChangeListener;
import android.BannerPageTransformer;
import android.BannerTask;
import android.ErrorReporter;
import android.FallbackHandler;
import android.PeriodicTask;
import android.ProgressIndicatorView;
import android.ResIds;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomizedBanner extends RelativeLayout {
    public static final int INITIAL_POSITION = 0;
    public BoldTextView titleView;
    /**
     * Item list read by getRealCount; setItems replaces the reference rather than copying it, and
     * a null passed there becomes an empty list.
     */
    public List items = new ArrayList<>();
    public ViewPager2 viewPager;
    public BannerAdapter3 adapter;
    public boolean autoPlayAble = true;
    /**
     * Delay in milliseconds before autoPlayRunnable runs; setAutoPalyTime substitutes an encoded
     * default for values of zero or less.
     */
    public int autoPlayTime = ConstEncrypt.a(-994277538, -199316130);
    /**
     * Bound to the main looper so autoPlayRunnable always runs on the UI thread, whatever thread
     * calls startAutoPlay.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true only when startAutoPlay posts the runnable, and false by every stopAutoPlay call.
     */
    public boolean autoPlaying = false;
    /**
     * While set, releasing a touch does not restart auto-play and startAutoPlay posts nothing.
     */
    public boolean touchHeld = false;
    public ProgressIndicatorView indicator;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public ArrayList subtitles = new ArrayList<>();
    /**
     * Optional handler supplied by the owner; stopAutoPlay clears every callback and message on
     * it, not only the banner's own.
     */
    public Handler externalHandler;
    /**
     * Both visibility flags start true and both must hold for auto-play; their setters ignore
     * unchanged values.
     */
    public boolean fragmentVisible = true;
    public boolean inScreenVisible = true;
    public Refreshable itemClickListener;
    /**
     * Posted on the pager by setItems and removed from it by stopAutoPlay; setItems removes it
     * before posting so only one copy is pending.
     */
    public final BannerTask pageSwitcher = new BannerTask(this, 0);
    /**
     * Posted on handler by startAutoPlay after autoPlayTime and removed by stopAutoPlay.
     */
    public final PeriodicTask autoPlayRunnable = new PeriodicTask(2, this);
    public final BannerPageChangeListener pageListener = new BannerPageChangeListener(this);

    public CustomizedBanner(Context context) {
        this(context, (AttributeSet) null);
    }

    public CustomizedBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setupTitles places the title left of the indicator and edits the indicator's layout params,
     * so setupIndicatorContainer must run before it.
     */
    public CustomizedBanner(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        setupViewPager(context);
        setupIndicatorContainer(context);
        setupTitles(context);
    }

    /**
     * Rounds dp times screen density to the nearest pixel, e.g. 8 dp at density 2.75 gives 22 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private void setupViewPager(Context context) {
        // Native integrity check: a non-zero state is handed to the reporting hooks and aborts the call
        int state = JniBridge.x2(1308652874);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        viewPager = new ViewPager2(context);
        // Keeps one page on each side of the current one laid out, so a swipe reveals an
        // already-bound neighbour.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setUserInputEnabled(true);
        viewPager.setPageTransformer(new BannerPageTransformer());
        // The adapter receives this banner itself; setItems later only calls notifyDataSetChanged
        // on it, passing no data.
        adapter = new BannerAdapter3(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageListener);
        // Added at index 0 with MATCH_PARENT (-1) on both axes, so the indicator and title added
        // later draw on top of it.
        addView(viewPager, 0, new RelativeLayout.LayoutParams(-1, -1));
        // Posted rather than run here, so the task runs on a later pass of the main looper instead
        // of inside the constructor.
        viewPager.post(new BannerTask(this, 1));
    }

    private void setupIndicatorContainer(Context context) {
        // Both indicator sizes are encoded dp values converted to pixels with dpToPx.
        indicator = new ProgressIndicatorView(context, dpToPx(context, ConstEncrypt.c(851647103, 1128343311)),
                dpToPx(context, ConstEncrypt.c(-787035240, -1586170136)));
        // The id lets setupTitles anchor the title to the indicator with a LEFT_OF rule.
        indicator.setId(ResIds.id.banner_indicator);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ConstEncrypt.a(-941977601, 143084913), ConstEncrypt.a(1106473707, -1901154203));
        params.addRule(ConstEncrypt.a(-1708602406, -1433733466));
        params.addRule(ConstEncrypt.a(-1607882025, -1869899860));
        // The right margin keeps the indicator off the layout's right edge; its bottom margin is
        // set at the end of setupTitles once the text height is known.
        params.rightMargin = dpToPx(context, ConstEncrypt.c(-1085806464, -825895440));
        addView(indicator, params);
    }

    private void setupTitles(Context context) {
        int state = JniBridge.x2(1941386214);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // Used both as the title's bottom margin and as one input to the indicator's bottom margin
        // at the end of this method.
        int textSpacing = dpToPx(context, ConstEncrypt.c(-1171091014, -879711030));
        titleView = new BoldTextView(context);
        titleView.setId(ResIds.id.banner_title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The sp size is converted to pixels and rounded once, then applied as px so the text view
        // does not scale it again.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-1086745468, -837047820),
                        context.getResources().getDisplayMetrics())));
        titleView.setBoldStrokeWidth(ConstEncrypt.c(-1937388612, -2081950004));
        // A radius-2 shadow with no offset draws a halo around the text; its colour is an encoded
        // value.
        titleView.setShadowLayer(2, 0, 0, ConstEncrypt.a(-423949002, 437858374));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1,
                ConstEncrypt.a(-294792211, 556798307));
        titleParams.addRule(ConstEncrypt.a(275832438, 550691594));
        // Rule 0 is RelativeLayout.LEFT_OF, so the MATCH_PARENT width ends at the indicator's left
        // edge.
        titleParams.addRule(0, ResIds.id.banner_indicator);
        titleParams.leftMargin = dpToPx(context, ConstEncrypt.c(-322367929, -1656016073));
        titleParams.bottomMargin = textSpacing;
        addView(titleView, titleParams);
        // -1 is opaque white (0xFFFFFFFF) as an ARGB colour int.
        setTipTextColor(-1);
        // Read after setTextSize so the value reflects the final pixel size;
        // getFontMetricsInt(null) returns the font's recommended line spacing.
        int textHeight = titleView.getPaint().getFontMetricsInt(null);
        int indicatorHeight = dpToPx(context, ConstEncrypt.c(1520047046, 720907958));
        // Half the height difference between the text line and the indicator, e.g. a 40 px line
        // and a 10 px indicator give 15; JniBridge.f combines it with textSpacing to give the
        // indicator's bottom margin.
        int spacingAdjust = (textHeight - indicatorHeight) / 2;
        ((RelativeLayout.LayoutParams) indicator.getLayoutParams()).bottomMargin = JniBridge.f(textSpacing,
                spacingAdjust);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Touch only steers auto-play when the autoPlayAble and canLoop() checks pass; every event
        // still goes to super so the pager keeps receiving swipes.
        if (JniBridge.ji(autoPlayAble ? 1 : 0, 1314025393, -503552931, -1626589540) != 0
                && JniBridge.ji(canLoop() ? 1 : 0, -1927780578, -94216282, 1205339592) != 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pressing pauses auto-play, so the timer cannot move the page under the
                    // user's finger.
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // Release, cancel and outside events restart auto-play unless touchHeld is
                    // set.
                    if (JniBridge.ji(touchHeld ? 1 : 0, -1119329914, 709501361, -1482654393) == 0) {
                        startAutoPlay();
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Maps a pager position to an item index through JniBridge.k with the item count; when the
     * canLoop check fails, every position maps to 0.
     */
    public final int toRealPosition(int position) {
        if (JniBridge.ji(canLoop() ? 1 : 0, -1596584795, 83294952, -1803367619) != 0) {
            return JniBridge.k(position, getRealCount());
        }
        return 0;
    }

    /**
     * Returns 0 when there is no pager or no items, so callers never index an empty list.
     */
    public int getCurrentRealPosition() {
        if (JniBridge.jo(viewPager, -844880237, 1040177647, -1057373684) != null
                && JniBridge.ji(getRealCount(), -2096433942, -884801261, 2028718217) != 0) {
            return toRealPosition(viewPager.getCurrentItem());
        }
        return 0;
    }

    /**
     * A null list counts as zero items.
     */
    public int getRealCount() {
        if (JniBridge.jo(items, 1401933434, 908630088, 1426418498) == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * The pager position to start from when looping, derived by JniBridge.h from an encoded
     * constant and the item count; otherwise 0.
     */
    public int getStartPosition() {
        int startPosition = 0;
        if (JniBridge.ji(canLoop() ? 1 : 0, -595036412, 1079425533, -1401097335) != 0) {
            startPosition = JniBridge.h(ConstEncrypt.a(-1036425924, -224700290), getRealCount());
        }
        return startPosition;
    }

    /**
     * Gates looping, the indicator and auto-play by comparing the item count against 1; a failed
     * state check makes it return false.
     */
    public final boolean canLoop() {
        int state = JniBridge.x2(-1099372640);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return false;
        }
        return !JniBridge.jle(getRealCount(), 1, 1803698379, 490071260, 1175820647);
    }

    public final void setItems(ArrayList items, ArrayList subtitles) {
        // Auto-play stops first so no pending page switch fires while the data is replaced.
        stopAutoPlay();
        if (JniBridge.jo(items, -308462697, 1243921177, -1759789570) == null) {
            items = new ArrayList();
        }
        this.items = items;
        if (JniBridge.jo(subtitles, -1172248347, 883164368, -1104752315) == null) {
            subtitles = new ArrayList();
        }
        this.subtitles = subtitles;

        if (JniBridge.jo(indicator, -1061812090, 37302393, -231930481) != null) {
            // canLoop() is read once and reused for both the segment count and the visibility
            // choice, so the two cannot disagree.
            int canLoop = canLoop() ? 1 : 0;
            // The indicator gets one segment per item only when looping; otherwise it gets zero
            // segments.
            indicator.segments = JniBridge.ji(canLoop, 285473281, -1744313616,
                    -1180293759) != 0 ? getRealCount() : 0;
            indicator.position = 0.0F;
            // Segment count and position are plain fields, so the view is told to re-measure and
            // redraw.
            indicator.requestLayout();
            indicator.invalidate();
            // 0 is View.VISIBLE, chosen when the canLoop check passes; the other branch takes an
            // encoded value.
            indicator.setVisibility(
                    JniBridge.ji(canLoop, -1694202214, -1061208567, 1796834787) == 0 ? ConstEncrypt.a(1396726410,
                            1675782130) : 0);
        }

        // Counted after the new list is stored, so the test below sees the new data.
        int initialCount = getRealCount();
        adapter.notifyDataSetChanged();

        if (JniBridge.ji(initialCount, 28076872, 986106609, 197696713) != 0) {
            // The pager is moved into range before pageSwitcher is posted, so the post comes after
            // the position change.
            normalizePosition();
            viewPager.removeCallbacks(pageSwitcher);
            viewPager.post(pageSwitcher);
        }
    }

    /**
     * Single switch used by the visibility callbacks and setters; startAutoPlay still applies its
     * own conditions.
     */
    public final void updateAutoPlay(boolean visible) {
        if (JniBridge.ji(visible ? 1 : 0, -1991607800, 1274495532, -232848044) != 0) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 0 is View.VISIBLE; the banner's own visibility decides whether auto-play resumes on
        // attach.
        updateAutoPlay(JniBridge.ji(getVisibility(), 966138319, -1646332746, -1796550647) == 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        int state = JniBridge.x(-1162212069);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        super.onDetachedFromWindow();
        // Clears the main-looper posts so nothing is left queued after the view leaves the window.
        stopAutoPlay();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // visibility belongs to changedView, which can be an ancestor of this banner rather than
        // the banner itself.
        updateAutoPlay(JniBridge.ji(visibility, -1864734518, 14585320, -1599678382) == 0);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Window visibility reflects the whole window being hidden or shown, independent of this
        // view's own visibility flag.
        updateAutoPlay(JniBridge.ji(visibility, 867402491, -943504942, -992805287) == 0);
    }

    /**
     * Only acts when the canLoop check passes and a pager exists. If either JniBridge test of the
     * current position passes (one against the item count, one against a bound from an encoded
     * multiple of it), the target becomes toRealPosition of that position plus getStartPosition.
     */
    public final void normalizePosition() {
        if (JniBridge.ji(canLoop() ? 1 : 0, -1421553379, 1753698395, -211698634) == 0
                || JniBridge.jo(viewPager, -748236324, -1426757767, 1227983829) == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        int itemCount = getRealCount();
        int newPosition = currentItem;
        if (JniBridge.jlt(currentItem, itemCount, -878562398, 1129520299, -1202515335)
                || JniBridge.jge(currentItem,
                JniBridge.g(ConstEncrypt.a(-1745098059, -1487284319) * itemCount, itemCount), -22755842,
                -1563644956, 1825198954)) {
            int startPosition = getStartPosition();
            newPosition = toRealPosition(currentItem) + startPosition;
        }
        if (!JniBridge.jeq(currentItem, newPosition, -175577109, 2094937241, -1175130622)) {
            // false skips the scroll animation, so the jump is not seen; the call is skipped when
            // the position is unchanged.
            viewPager.setCurrentItem(newPosition, false);
        }
    }

    /**
     * Does nothing while the fragment is hidden; otherwise in-screen visibility needs isShown(), a
     * true getGlobalVisibleRect and a non-empty rect, so a banner scrolled fully off-screen yields
     * false.
     */
    public final void updateVisibility() {
        if (JniBridge.ji(fragmentVisible ? 1 : 0, 787758213, -1233548484, -1473279287) == 0) {
            return;
        }

        Rect rect = new Rect();
        setInScreenVisible(JniBridge.ji(isShown() ? 1 : 0, 15997211, 1440669150,
                1703475637) != 0 && JniBridge.ji(getGlobalVisibleRect(rect) ? 1 : 0, -1119184854, -1833008896,
                525739098) != 0 && JniBridge.ji(rect.isEmpty() ? 1 : 0, 2033250378, -1941901349,
                -976084255) == 0);
    }

    public final void startAutoPlay() {
        int state = JniBridge.x2(1130766944);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // Clears any pending run first, so repeated calls leave at most one runnable queued and
        // restart the full delay.
        stopAutoPlay();
        if (JniBridge.ji(touchHeld ? 1 : 0, -1932671144, -1359233620, 311707524) == 0 &&
                JniBridge.ji(fragmentVisible ? 1 : 0, -310597404, 1500294802, -2068694266) != 0 &&
                JniBridge.ji(inScreenVisible ? 1 : 0, 2073220830, -116421251, -1304467757) != 0 &&
                JniBridge.ji(autoPlayAble ? 1 : 0, 923343313, -199765290, -205719945) != 0 &&
                JniBridge.ji(canLoop() ? 1 : 0, -662968677, 1667648049, -1950379558) != 0) {
            autoPlaying = true;
            // Widened to long as postDelayed expects; the delay is counted from this call.
            long period = autoPlayTime;
            handler.postDelayed(autoPlayRunnable, period);
        }
    }

    public final void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(autoPlayRunnable);
        // The null checks let stopAutoPlay run from setItems or the touch path even if
        // setupViewPager returned early and left no pager.
        if (JniBridge.jo(viewPager, -2047016629, -1239026798, 58380201) != null) {
            viewPager.removeCallbacks(pageSwitcher);
        }
        if (JniBridge.jo(externalHandler, -1592343357, 924457238, -1498488667) != null) {
            // A null token removes all callbacks and messages on that handler.
            externalHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setAutoPalyTime(int autoPlayTime) {
        // Only affects the next startAutoPlay; a runnable already posted keeps its old delay.
        this.autoPlayTime = autoPlayTime <= 0 ? ConstEncrypt.a(-899282326, -87809942) : autoPlayTime;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        int state = JniBridge.x(-1345003711);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // Stored before startAutoPlay runs, since that method reads this field.
        this.autoPlayAble = autoPlayAble;
        if (JniBridge.ji(autoPlayAble ? 1 : 0, -1288781424, -1003293496, 1203636264) != 0) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void setExternalHandler(Handler handler) {
        externalHandler = handler;
    }

    public void setFragmentVisible(boolean fragmentVisible) {
        // Unchanged values return early; otherwise the call would restart the auto-play delay
        // through stopAutoPlay.
        if (JniBridge.jeq(this.fragmentVisible ? 1 : 0, fragmentVisible ? 1 : 0, 930806874, 842806107, 904196721)) {
            return;
        }
        this.fragmentVisible = fragmentVisible;
        // The banner's own visibility (0 is View.VISIBLE) decides whether to resume; startAutoPlay
        // then checks the new flag.
        updateAutoPlay(JniBridge.ji(getVisibility(), -2069903223, -756134560, 1725151385) == 0);
    }

    public void setInScreenVisible(boolean inScreenVisible) {
        int state = JniBridge.x2(1692598033);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        if (JniBridge.jeq(this.inScreenVisible ? 1 : 0, inScreenVisible ? 1 : 0, 983358372, 1755940662, 1654088162)) {
            return;
        }
        this.inScreenVisible = inScreenVisible;
        updateAutoPlay(JniBridge.ji(getVisibility(), 1941326241, 985736963, 2044023762) == 0);
    }

    public void setOnItemClickListener(Refreshable clickListener) {
        itemClickListener = clickListener;
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        int state = JniBridge.x(-453240638);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        pageChangeCallback = callback;
    }

    public void setPageChangeDuration(int duration) {
        int state = JniBridge.x(17580168);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // The duration is only checked for being positive; what follows changes the scrolling
        // behaviour of the pager's inner RecyclerView.
        if (duration <= 0) return;
        int innerState = JniBridge.x2(946822592);
        if (innerState != 0) {
            if (innerState == 1) {
                FallbackHandler.handleFailure();
            } else if (innerState == 2) {
                ErrorReporter.reportFailure();
            } else if (innerState == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        if (JniBridge.jo(viewPager, 1540837009, 733761558, 1086923767) != null) {
            try {
                // ViewPager2 keeps its RecyclerView as child 0; the cast sits inside try so a
                // different child type is caught instead of crashing.
                RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                if (JniBridge.jo(recyclerView, -1655803113, -1564171429, 254340412) == null) return;
                recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                // With nested scrolling off, the inner list does not dispatch nested scroll events
                // to a scrolling parent, and the over-scroll glow is never drawn.
                recyclerView.setNestedScrollingEnabled(false);
            } catch (Exception e) {
                StringEncrypt.r(new int[]{28380, 55212, 7209, 19415, 35480, 55916, 9295, 27651, 42663, 49600, 1967,
                        19744, 64324, 47416, 27424, 13494}, 135434000);
                StringEncrypt.r(new int[]{28377, 55224, 7219, 19407, 35474, 55909, 9222, 27661, 42669, 49540, 1950,
                        19748, 64350, 47478, 27427, 13477, 65110, 46659, 12416, 62485, 48634, 27370, 10637, 65332,
                        17685}, 135434000);
            }
        }

    }

    public void setTipTextColor(int color) {
        int state = JniBridge.x2(1342539052);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // titleView is null if setupTitles returned early, so the colour is applied only when the
        // view exists.
        if (JniBridge.jo(titleView, 1639766435, 2111922666, 754943289) != null) {
            titleView.setTextColor(color);
        }
    }
}
