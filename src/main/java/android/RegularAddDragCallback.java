/*
 * Lets the rules in Activity_Regular_Add's list be reordered by long-press drag: each move swaps
 * two entries of the adapter's own item list and notifies the adapter, so that list holds the new
 * order at once.
 */
package android;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_Regular_Add;

import java.util.Collections;
import java.util.List;

/**
 * Drag reordering of the rules in Activity_Regular_Add's edit mode: rows move up and down, the
 * adapter's list follows the drag; there is no swipe.
 */
public final class RegularAddDragCallback extends ItemTouchHelper.Callback {
    public final Activity_Regular_Add activity;

    public RegularAddDragCallback(Activity_Regular_Add activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getBindingAdapterPosition();
        int toPosition = to.getBindingAdapterPosition();
        List items = activity.adapter.getItems();
        // Holders no longer bound report -1; such positions, or ones past the list, refuse the
        // move.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return false;
        }
        // Only the two entries trade places: moving 0 to 1 in [A, B, C] gives [B, A, C].
        Collections.swap(items, fromPosition, toPosition);
        activity.adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
