/*
 * Passes each item-scroll event from a RecyclerView straight to ScaleAdapter.applyScaleAt.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollForwarder implements ItemScrollListener {
    public final int position;
    public final ScaleAdapter listener;

    public RecyclerScrollForwarder(ScaleAdapter listener, int position) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onItemScrolled(RecyclerView recyclerView, int scrollOffset, float scrollDistance) {
        // The view, offset and distance are passed on unchanged.
        this.listener.applyScaleAt(recyclerView, scrollOffset, scrollDistance);
    }
}
