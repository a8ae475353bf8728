/*
 * Forwards each item-scroll callback to ScrollingTextAdapter.updateItemScale, passing the
 * RecyclerView, the scroll state and the pixel amount through unchanged.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollForwarder implements ItemScrollListener {

    public final int index;

    public final ScrollingTextAdapter handler;

    public ScrollForwarder(ScrollingTextAdapter adapter, int index) {
        this.index = index;
        this.handler = adapter;
    }

    @Override
    public final void onItemScrolled(RecyclerView v, int scrollState, float numPx) {
        int index = this.index;
        this.handler.updateItemScale(v, scrollState, numPx);
    }
}
