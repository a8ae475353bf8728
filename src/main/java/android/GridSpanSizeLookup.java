/*
 * Gives a position a span of 3 when the ji result for it is 0, and 1 otherwise.
 */
package android;

import androidx.recyclerview.widget.GridLayoutManager;

import com.video.app.utils.JniBridge;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        if (JniBridge.ji(i, 44339870, -1098319534, -1936828740) == 0) {
            return 3;
        }
        return 1;
    }
}
