/*
 * Adds vertical gaps between the rows of a grid RecyclerView. The constructor clamps both
 * settings, and getItemOffsets uses each item's adapter position to find its row and choose top
 * and bottom offsets.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int i, int i2) {
        // Clamping keeps spanCount at least 1, so the row division in getItemOffsets never divides
        // by zero; a negative spacing becomes 0.
        this.spanCount = Math.max(1, i);
        this.spacing = Math.max(0, i2);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (!JniBridge.jeq(childAdapterPosition, -1, -279774880, 584096550, -48210122)) {
            int itemCount = state.getItemCount();
            if (itemCount > 0) {
                int i = this.spanCount;
                // Rows come from integer division: with 3 spans, position 7 lands in row 2.
                int row = childAdapterPosition / i;
                itemCount--;
                // Index of the last row
                int lastRow = JniBridge.j(itemCount, i);
                int i5 = this.spacing;
                // Row 0 gets no top offset, so the first row sits flush with the list's top edge.
                if (row > 0) {
                    rect.top = i5;
                }
                // The bottom offset is set only when this comparison of row with lastRow lets it
                // through.
                if (!JniBridge.jge(row, lastRow, 1326978023, 2114661660, 28377995)) {
                    rect.bottom = i5;
                }
            }
        }
    }
}
