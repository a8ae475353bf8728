package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures list items for indicators and scrolling. Both answers are NaN while the item has not
 * been laid out (no holder, or a width of 0), so callers can wait and retry.
 */
public final class HolderMeasurer {
    private HolderMeasurer() {
    }

    /**
     * Horizontal centre of the holder's item in the coordinates of the carousel's parent (the
     * layout the indicator sits in): carousel left + item x (with its translation) + half its width.
     */
    public static float centerX(RecyclerView carousel, RecyclerView.ViewHolder holder) {
        float offset = getOffset(holder);
        if (Float.isNaN(offset) || carousel == null) {
            return Float.NaN;
        }
        return carousel.getLeft() + offset;
    }

    /**
     * Horizontal centre of the holder's item inside its list (item x with its translation + half
     * its width).
     */
    public static float getOffset(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return Float.NaN;
        }
        View item = holder.itemView;
        if (item == null || item.getWidth() <= 0) {
            return Float.NaN;
        }
        return item.getX() + item.getWidth() / 2f;
    }
}
