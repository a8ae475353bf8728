/*
 * Scrolls horizontal RecyclerViews so that a chosen item lands on an alignment line derived from
 * the view's padded width. Per-view state lives in two WeakHashMaps keyed by the view: the cached
 * alignment offset and a weak handle to the running scroll animator. Entry points check
 * attachment, a horizontal LinearLayoutManager and a positive width. They then scroll by the
 * computed distance, animate it with a ValueAnimator, or post an AlignScrollTask to retry after
 * layout. The instant and smooth paths first cancel any animator and reset rubber-band stretch.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class RecyclerScrollHelper {

    /**
     * Holds the cached lastWidth and centerOffset for each view; weak keys let a discarded view be
     * collected along with its entry.
     */
    public static final WeakHashMap<RecyclerView, ViewScrollState> viewStates = new WeakHashMap<>();

    /**
     * Holds the animator started by smoothScrollToView, stored as a WeakReference so the map does
     * not keep it alive. cancelAnimation removes the entry.
     */
    public static final WeakHashMap<RecyclerView, WeakReference<ValueAnimator>> animators = new WeakHashMap<>();

    /**
     * 根据 RecyclerView 的宽度和 padding 计算列表项的对齐位置，宽度不变时复用缓存结果。
     *
     * @param recyclerView 目标 RecyclerView
     * @return 对齐位置 (像素)
     */
    public static float getItemOffset(RecyclerView recyclerView) {
        switch (JniBridge.x2(-1272951233)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFallbackA();
                return 0.0F;
            case 2:
                ErrorReporter.onRetry();
                return 0.0F;
            case 3:
                FallbackHandler.onFallbackB();
                return 0.0F;
            default:
                ErrorReporter.onInvalidState();
                return 0.0F;
        }
        ViewScrollState state = viewStates.get(recyclerView);
        if (JniBridge.jo(state, 1045755479, -1276904639, -1122684826) == null) {
            state = new ViewScrollState();
            // getWidth never returns -1, so a new entry always computes its offset on first use.
            state.lastWidth = -1; // 强制首次计算
            viewStates.put(recyclerView, state);
        }

        int currentWidth = recyclerView.getWidth();

        // Recomputes only when the width has changed. A padding change at the same width keeps the
        // old cached value.
        if (!JniBridge.jeq(currentWidth, state.lastWidth, 649780571, -905080748, -602574721)) {
            state.lastWidth = currentWidth;

            int padding = recyclerView.getPaddingStart();
            int safeWidth = recyclerView.getWidth() - padding - recyclerView.getPaddingEnd();
            // Start padding plus a constant fraction of the width inside both paddings. For
            // example, width 1080 with 40 px padding on each side gives 40 + 1000 × that fraction.
            state.centerOffset = padding + safeWidth * ConstEncrypt.c(-17343910, -246061270);
        }

        return state.centerOffset;
    }

    /**
     * 立即把目标项滚动到对齐位置；布局未就绪或目标项尚未出现时延迟重试。
     *
     * @param rv  目标 RecyclerView
     * @param pos 目标索引
     */
    public static void scrollToPositionInstantly(RecyclerView rv, int pos, int offset) {
        switch (JniBridge.x1(-1330068757)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFallbackA();
                return;
            case 2:
                ErrorReporter.onRetry();
                return;
            case 3:
                FallbackHandler.onFallbackB();
                return;
            default:
                ErrorReporter.onInvalidState();
                return;
        }
        // A detached view is ignored outright, with no retry posted.
        if (JniBridge.ji(rv.isAttachedToWindow() ? 1 : 0, 52291058, -1583176465, -1843561363) == 0) return;
        if (!JniBridge.jle(offset, ConstEncrypt.a(-775709827, -513694179), -1386709171, -1916870959, 272932076)) return;

        // No horizontal LinearLayoutManager, or zero width, means layout is not ready yet. A retry
        // task is built instead, and whether it is posted depends on how offset compares with a
        // constant bound.
        LinearLayoutManager lm = getHorizontalLayoutManager(rv);
        if (JniBridge.jo(lm, 1067549679, -1576057826, -1391658367) == null || rv.getWidth() <= 0) {
            AlignScrollTask task = new AlignScrollTask(rv, pos, offset, 0);
            if (!JniBridge.jge(offset, ConstEncrypt.a(-910978332, -116281468), -579880144, -1909780360, 1676056120)) {
                rv.post(task);
            }
            return;
        }
        // Positions at or past the adapter's item count end the call; a view with no adapter is
        // not treated as out of range.
        if (JniBridge.ji(isPositionOutOfRange(rv, pos) ? 1 : 0, -1526691820, -1960081328, 512310580) != 0) return;

        // Cancelling the animator, clearing the stretch and stopping any fling first ensures the
        // new scroll starts from rest rather than stacking on an old motion.
        cancelAnimation(rv);
        resetRubberBand(rv);
        rv.stopScroll();

        // If the item is already laid out, a single scrollBy brings it onto the alignment line.
        View child = lm.findViewByPosition(pos);
        if (JniBridge.jo(child, -65259199, 317955501, -565339748) != null) {
            scrollByOffset(rv, computeScrollDistance(rv, child));
            return;
        }
        // Otherwise the list jumps so the item gets laid out, and a posted AlignScrollTask does
        // the fine alignment once it exists.
        lm.scrollToPosition(pos);
        rv.post(new AlignScrollTask(rv, pos, offset, 1));
    }

    /**
     * 目标项已布局时直接滚动到对齐位置，否则延迟重试。
     *
     * @param rv  目标 RecyclerView
     * @param pos 目标索引
     */
    public static void scrollToPositionWithOffset(RecyclerView rv, int pos, int offset) {
        // Unlike the other two entry points, this one does not cancel an animator or check adapter
        // range. When the layout is not ready, it returns without a retry.
        if (JniBridge.ji(rv.isAttachedToWindow() ? 1 : 0, 607354476, 1734763658, 1945577366) == 0) return;
        if (!JniBridge.jlt(offset, ConstEncrypt.a(1702882980, 1440601028), 475498861, -78757127, -675547420)) return;

        LinearLayoutManager lm = getHorizontalLayoutManager(rv);
        if (JniBridge.jo(lm, 1672193156, 1360906688, 34885684) == null || rv.getWidth() <= 0) return;

        View child = lm.findViewByPosition(pos);
        if (JniBridge.jo(child, 1027316514, 1759181784, 1698913674) == null) {
            // The target child is not laid out yet, so alignment is retried through a posted
            // AlignScrollTask.
            rv.post(new AlignScrollTask(rv, pos, offset, 2));
            return;
        }

        int dx = computeScrollDistance(rv, child);
        scrollByOffset(rv, dx);
    }

    /**
     * 用动画平滑滚动到目标位置；布局未就绪或目标项尚未出现时延迟重试。
     *
     * @param rv  目标 RecyclerView
     * @param pos 目标索引
     */
    public static void smoothScrollToView(RecyclerView rv, int pos, int offset) {
        if (JniBridge.ji(rv.isAttachedToWindow() ? 1 : 0, -246788553, 834961781, -265489870) == 0) return;
        if (!JniBridge.jle(offset, ConstEncrypt.a(1607475308, 1869749516), 2036948951, -1529307104, -317472121)) return;

        LinearLayoutManager lm = getHorizontalLayoutManager(rv);
        if (JniBridge.jo(lm, -2048794265, 549436764, -1778622133) == null || rv.getWidth() <= 0) {
            AlignScrollTask task = new AlignScrollTask(rv, pos, offset, 3);
            if (!JniBridge.jge(offset, ConstEncrypt.a(-910978332, -116281468), -579880144, -1909780360, 1676056120)) {
                rv.post(task);
            }
            return;
        }
        if (JniBridge.ji(isPositionOutOfRange(rv, pos) ? 1 : 0, 534215988, 242217799, 555397891) != 0) return;

        cancelAnimation(rv);
        resetRubberBand(rv);
        rv.stopScroll();

        View child = lm.findViewByPosition(pos);
        if (JniBridge.jo(child, -110932516, -365231724, 603615544) == null) {
            lm.scrollToPosition(pos);
            rv.post(new AlignScrollTask(rv, pos, offset, 4));
            return;
        }

        int dx = computeScrollDistance(rv, child);
        // The |dx| comparison with 1 decides whether the animation starts at all.
        if (!JniBridge.jgt(Math.abs(dx), 1, -1909521986, 485469248, -1570598770)) return;

        // Duration grows with distance by a constant factor and is clamped between two constant
        // bounds through Math.max(min, Math.min(max, …)). For example, dx of -300 gives
        // round(factor × 300) before clamping.
        int duration = Math.max(ConstEncrypt.a(1214606616, 2026328080), Math.min(ConstEncrypt.a(-1330368668, -2146036908), Math.round(ConstEncrypt.c(-845791998, -1014549695) * Math.abs(dx))));

        // A mutable holder shared with OffsetUpdater across animation frames.
        int[] lastValue = new int[]{0};
        // Animates from 0 to dx, so the sign of dx sets the direction.
        ValueAnimator animator = ValueAnimator.ofInt(0, dx);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new OffsetUpdater(2, rv, lastValue));
        animator.addListener(new AnimationCleanupListener(0, rv));

        // Registered before start so that a later cancelAnimation call on this view can find and
        // stop it.
        animators.put(rv, new WeakReference<>(animator));
        animator.start();
    }

    /**
     * 位置非负时投递延迟滚动任务
     */
    public static void scrollToPositionSafely(RecyclerView rv, int pos) {
        // Drops negative positions only; the upper bound is not checked here.
        if (pos < 0) return;
        rv.post(new ScrollRunnable(rv, pos, 1));
    }

    public static int clampOffset(int offset) {
        if (JniBridge.ji(offset, 190022227, 367291875, 773182144) == 0) return 0;
        // Caps offset at a constant max, then floors it with Math.max against JniBridge.t(max).
        int max = ConstEncrypt.a(2089971910, 1278234026);
        if (!JniBridge.jle(offset, max, -1921805937, 26199790, -1134663151)) return max;
        return Math.max(offset, JniBridge.t(max));
    }

    /**
     * @param rv  目标 RecyclerView
     * @param pos 目标索引
     * @return 存在 Adapter 且索引不小于列表项数量时为 true
     */
    public static boolean isPositionOutOfRange(RecyclerView rv, int pos) {
        switch (JniBridge.x(-561068549)) {
            case 0:
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                // With 5 items, pos 5 counts as out of range and pos 4 does not. A null adapter
                // returns false, so callers carry on.
                return JniBridge.jo(adapter, -1138950048, 1440663362, -647890350) != null && !JniBridge.jlt(pos, adapter.getItemCount(), -1455152546, -2028154767, 519753567);
            case 1:
                FallbackHandler.onFallbackA();
                return false;
            case 2:
                ErrorReporter.onRetry();
                return false;
            case 3:
                FallbackHandler.onFallbackB();
                return false;
            default:
                ErrorReporter.onInvalidState();
                return false;
        }
    }

    /**
     * @param rv 目标 RecyclerView
     * @return 可水平滚动的 LinearLayoutManager，否则为 null
     */
    public static LinearLayoutManager getHorizontalLayoutManager(RecyclerView rv) {
        switch (JniBridge.x1(-785353743)) {
            case 0:
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                // Only a LinearLayoutManager that can scroll horizontally is returned. A vertical
                // list gives null, which the scroll entry points treat as layout not ready.
                if (JniBridge.ji(JniBridge.i(manager, LinearLayoutManager.class) ? 1 : 0, 1725651946, -2070336756, -757052010) != 0) {
                    LinearLayoutManager lm = (LinearLayoutManager) manager;
                    if (JniBridge.ji(lm.canScrollHorizontally() ? 1 : 0, 1490163265, 750237211, 1153932586) != 0) return lm;
                }
                return null;
            case 1:
                FallbackHandler.onFallbackA();
                return null;
            case 2:
                ErrorReporter.onRetry();
                return null;
            case 3:
                FallbackHandler.onFallbackB();
                return null;
            default:
                ErrorReporter.onInvalidState();
                return null;
        }
    }

    /**
     * @param rv    目标 RecyclerView
     * @param delta 移动偏移量 (像素)
     */
    public static void scrollByOffset(RecyclerView rv, int delta) {
        switch (JniBridge.x1(830727384)) {
            case 0:
                scrollByInternal(rv, delta, false);
                break;
            case 1:
                FallbackHandler.onFallbackA();
                break;
            case 2:
                ErrorReporter.onRetry();
                break;
            case 3:
                FallbackHandler.onFallbackB();
                break;
            default:
                ErrorReporter.onInvalidState();
                break;
        }
    }

    /**
     * @param rv 目标 RecyclerView
     */
    public static void cancelAnimation(RecyclerView rv) {
        // The entry is removed even if its animator has already been collected, so no stale handle
        // remains in the map.
        Reference<ValueAnimator> ref = animators.remove(rv);
        if (JniBridge.jo(ref, 1800443825, 1861543085, 889605740) != null) {
            ValueAnimator animator = ref.get();
            if (JniBridge.jo(animator, 68183062, -519512288, -709196218) != null) animator.cancel();
        }
    }

    /**
     * @param rv        目标 RecyclerView
     * @param delta     滑动像素
     * @param animating 为 true 时不重置回弹状态
     */
    public static void scrollByInternal(RecyclerView rv, int delta, boolean animating) {
        switch (JniBridge.x(144655723)) {
            case 0:
                if (!JniBridge.jgt(Math.abs(delta), 1, 350309210, 705694936, 240351986)) return;
                if (JniBridge.ji(animating ? 1 : 0, 1666271126, -890784354, -1726689416) == 0) resetRubberBand(rv);
                // Horizontal only: the vertical delta is always 0.
                rv.scrollBy(delta, 0);
                break;
            case 1:
                FallbackHandler.onFallbackA();
                break;
            case 2:
                ErrorReporter.onRetry();
                break;
            case 3:
                FallbackHandler.onFallbackB();
                break;
            default:
                ErrorReporter.onInvalidState();
                break;
        }
    }

    /**
     * @param rv 目标 RecyclerView
     */
    public static void resetRubberBand(RecyclerView rv) {
        if (JniBridge.ji(JniBridge.i(rv, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -269419269, -1907538679, 1361020034) != 0) {
            RubberBandHorizontalRecyclerView rbrv = (RubberBandHorizontalRecyclerView) rv;
            // Stops the bounce, zeroes the band offset and settles, so the next scrollBy starts
            // from an unstretched list.
            rbrv.bounceAnimator.cancel();
            rbrv.setBandOffset(0f);
            rbrv.settle();
        }
    }

    /**
     * @param recyclerView 目标 RecyclerView
     * @param targetView   目标项视图
     * @return 移动偏移量
     */
    public static int computeScrollDistance(RecyclerView recyclerView, View targetView) {
        switch (JniBridge.x1(1437754975)) {
            case 0:
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(targetView);
                // A non-NaN offset from HolderMeasurer takes priority; NaN falls back to the
                // child's bounds.
                float offset = HolderMeasurer.getOffset(holder);
                // The result is the item offset minus the alignment line. For example, an item
                // offset of 700 against a line of 540 gives 160, which scrollBy uses to move
                // content 160 px toward the start.
                if (JniBridge.ji(Float.isNaN(offset) ? 1 : 0, -1580678156, -1070386199, 1364839789) == 0) return Math.round(offset - getItemOffset(recyclerView));

                int left = targetView.getLeft();
                int right = targetView.getRight();
                // Falls back to the child's horizontal midpoint using integer division; left 600
                // and right 801 give 700. That midpoint is combined through JniBridge.g with the
                // rounded alignment line.
                return JniBridge.g((left + right) / 2, Math.round(getItemOffset(recyclerView)));
            case 1:
                FallbackHandler.onFallbackA();
                return 0;
            case 2:
                ErrorReporter.onRetry();
                return 0;
            case 3:
                FallbackHandler.onFallbackB();
                return 0;
            default:
                ErrorReporter.onInvalidState();
                return 0;
        }
    }
}
