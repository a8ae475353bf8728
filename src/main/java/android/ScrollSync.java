package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads a pager's movement over its tab strip: the tab being left is highlighted by
 * 1 - offset, the next one by offset.
 */
public final class ScrollSync {

    private ScrollSync() {
    }

    public static void sync(RecyclerView strip, int position, float offset, int count, ItemScrollListener scaler) {
        if (strip == null || scaler == null || position < 0 || position >= count) {
            return;
        }
        scaler.onItemScrolled(strip, position, 1f - offset);
        if (position + 1 < count) {
            scaler.onItemScrolled(strip, position + 1, offset);
        }
    }
}
