package android;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.function.IntConsumer;

/**
 * Keeps a horizontal tab strip in step with its ViewPager2: while the pager is dragged or settling
 * the strip scrolls so that the point between the current and the next tab stays centred, and the
 * last position and offset are kept for the strip's indicator. When the pager is idle (isReady),
 * the indicator follows the strip's own scrolling instead.
 */
public final class ScrollHelper {
    /** The pager's scroll state (ViewPager2.SCROLL_STATE_*). */
    public int scrollState = ViewPager2.SCROLL_STATE_IDLE;
    /** Page the pager is on or leaving. */
    public int position;
    /** Offset in [0, 1) towards the next page. */
    public float offset;

    public ScrollHelper() {
    }

    /** True while the pager is not moving, so the strip may scroll on its own. */
    public final boolean isReady() {
        return scrollState == ViewPager2.SCROLL_STATE_IDLE;
    }

    /**
     * Called from the pager's onPageScrolled: remembers position and offset and, while the pager
     * moves, scrolls the strip so the tabs at position and position + 1 are centred in proportion.
     */
    public final void onPageScrolled(RecyclerView strip, int position, float offset, int count) {
        this.position = position;
        this.offset = offset;
        if (strip == null || isReady() || count <= 0 || position < 0 || position >= count) {
            return;
        }
        RecyclerView.LayoutManager lm = strip.getLayoutManager();
        if (lm == null) {
            return;
        }
        View current = lm.findViewByPosition(position);
        if (current == null) {
            return;
        }
        View next = position + 1 < count ? lm.findViewByPosition(position + 1) : null;
        float currentCenter = current.getLeft() + current.getWidth() / 2f;
        float target = currentCenter;
        if (next != null) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            target = currentCenter + (nextCenter - currentCenter) * offset;
        }
        float stripCenter = strip.getPaddingLeft()
                + (strip.getWidth() - strip.getPaddingLeft() - strip.getPaddingRight()) / 2f;
        int dx = Math.round(target - stripCenter);
        if (dx != 0) {
            strip.scrollBy(dx, 0);
        }
    }

    /**
     * Selects position in a strip of count tabs: the selector marks it, afterSelect rebinds the
     * rows, the scaler draws the chosen tab fully highlighted, and the strip scrolls smoothly so
     * the tab is centred.
     */
    public static void scrollTo(int count, int position, IntConsumer selector, Runnable afterSelect,
                                RecyclerView strip, ItemScrollListener scaler) {
        if (position < 0 || position >= count || strip == null) {
            return;
        }
        selector.accept(position);
        if (afterSelect != null) {
            afterSelect.run();
        }
        if (scaler != null) {
            scaler.onItemScrolled(strip, position, 1f);
        }
        RecyclerView.LayoutManager lm = strip.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            strip.scrollToPosition(position);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(strip.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        lm.startSmoothScroll(scroller);
    }
}
