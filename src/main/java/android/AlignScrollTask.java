package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted retry of one RecyclerScrollHelper alignment, for when the list was not laid out yet or
 * the target item was not on screen. The retry calls the same entry point again with the same
 * position and offset: kind 0 and 1 scrollToPositionInstantly, 2 scrollToPositionWithOffset, 3 and
 * 4 smoothScrollToView.
 */
public final class AlignScrollTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final int offset;
    public final int kind;

    public AlignScrollTask(RecyclerView recyclerView, int position, int offset, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                RecyclerScrollHelper.scrollToPositionInstantly(this.recyclerView, this.position, this.offset);
                return;
            case 2:
                RecyclerScrollHelper.scrollToPositionWithOffset(this.recyclerView, this.position, this.offset);
                return;
            default:
                RecyclerScrollHelper.smoothScrollToView(this.recyclerView, this.position, this.offset);
                return;
        }
    }
}
