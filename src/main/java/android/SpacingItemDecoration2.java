/*
 * Adds a fixed gap after list items in a RecyclerView by setting a single side of each item's
 * offsets. Positions that are not yet known are skipped, and the gap is placed left or right by
 * layout direction.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Width in pixels added to one side of each spaced item.
     */
    public final int spacing;

    public SpacingItemDecoration2(EpisodeFragment host, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Position -1 is RecyclerView.NO_POSITION, which occurs for views being removed or not yet
        // bound.
        if (JniBridge.jeq(itemPosition, -1, -791665887, 1477385010, -1199766173)) {
            return;
        }

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (JniBridge.jo(adapter, 1120526121, 1147807265, 906085496) != null) {
            int itemCount = adapter.getItemCount();
            // last is computed by JniBridge.g from the item count and 1, and only positions
            // passing the jlt test against it get a gap.
            int last = JniBridge.g(itemCount, 1);
            if (JniBridge.jlt(itemPosition, last, 1485202080, 934340741, 1603581781)) {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where the next item sits to the
                // left, so the gap goes on the left there and on the right otherwise.
                if (JniBridge.jeq(parent.getLayoutDirection(), 1, 465833607, 975062848, 293106871)) {
                    outRect.left = this.spacing;
                } else {
                    outRect.right = this.spacing;
                }
            }
        }
    }
}
