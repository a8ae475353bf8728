package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * General adapter for a single item with an associated {@link android.ItemState}.
 */
public abstract class StatefulAdapter extends RecyclerView.Adapter
        implements Bindable {

    public RecyclerView recyclerView;
    /**
     * The adapter shows at most one item, at position 0, and only while hasContent(state) is true.
     */
    public ItemState state = ItemStates.initial;
    public final ArrayList observers = new ArrayList<>(0);

    /**
     * Updates the state of the underlying item.
     *
     * @param state the new item state
     */
    public final void setState(ItemState state) {
        // Notifications compare old and new hasContent. Losing content removes item 0, gaining it
        // inserts item 0, keeping it changes item 0, and having none either time sends nothing.
        // All of this happens before state is replaced.
        if (!AdUtils.equalsNullable(this.state, state)) {
            boolean oldHasContent = hasContent(this.state);
            boolean newHasContent = hasContent(state);
            if (oldHasContent && !newHasContent) {
                notifyItemRemoved(0);
            } else if (newHasContent && !oldHasContent) {
                notifyItemInserted(0);
            } else if (oldHasContent && newHasContent) {
                notifyItemChanged(0);
            }
            this.state = state;
            // Each observer is a Function1 and is handed the new state, after it is assigned.
            Iterator iterator = observers.iterator();
            while (iterator.hasNext()) {
                ((Function1) iterator.next()).invoke(state);
            }
        }
    }

    /**
     * Whether this state represents an adapter item with content.
     *
     * @param state the state the adapter will transition to
     * @return true if the item is shown
     */
    public abstract boolean hasContent(ItemState state);

    /**
     * Associate this state type with a reusable view type.
     */
    public abstract int getItemViewTypeFor(ItemState state);

    /**
     * Returns a new view holder for this state.
     */
    public abstract RecyclerView.ViewHolder createViewHolderFor(ViewGroup viewGroup, ItemState state);

    /**
     * Updates the view for this state.
     */
    public abstract void bindViewHolderFor(RecyclerView.ViewHolder viewHolder, ItemState state);

    @Override
    public final int getItemCount() {
        // The count is always 0 or 1.
        return hasContent(state) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position is ignored. The single item's view type comes from the current state.
        return getItemViewTypeFor(state);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolderFor(viewGroup, state);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolderFor(viewHolder, state);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i,
            List payloads) {
        // Payload binds go to the superclass, which by RecyclerView's default calls the
        // two-argument onBindViewHolder. Payloads are therefore never used.
        super.onBindViewHolder(viewHolder, i, payloads);
    }
}
