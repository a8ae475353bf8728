package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list of items. A subclass creates its holders in
 * onCreateViewHolder(parent, viewType, context) and binds one item in
 * onBindViewHolder(holder, position, item); this class keeps the list, forwards taps on a row to
 * itemClickListener and long presses to itemLongClickListener, and replaces the list in
 * submitList.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List items;
    /** Told of a tap on a row, with the row's adapter position. */
    public ActionListener itemClickListener;
    /** Told of a long press on a row; its answer says whether the press was consumed. */
    public EventSink itemLongClickListener;
    /**
     * When set, submitList compares the old and new lists with it and dispatches only the
     * changes; without it the whole list is redrawn.
     */
    public DiffUtil.ItemCallback config;
    private RecyclerView recyclerView;

    public BaseListAdapter() {
        this(new ArrayList());
    }

    public BaseListAdapter(List items) {
        this.items = items != null ? items : new ArrayList();
    }

    /** The live list: changes made to it show after the matching notify call. */
    public List getItems() {
        return items;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The context of the list the adapter is attached to, or null before it is attached. */
    public Context getContext() {
        return recyclerView != null ? recyclerView.getContext() : null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces the list. commitCallback, when not null, runs once the new list is in place.
     */
    public void submitList(List list, Runnable commitCallback) {
        List newItems = list != null ? list : new ArrayList();
        List oldItems = items;
        items = newItems;
        if (config != null && oldItems != newItems) {
            final List before = oldItems;
            final DiffUtil.ItemCallback callback = config;
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return before.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return callback.areItemsTheSame(before.get(oldPosition), newItems.get(newPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return callback.areContentsTheSame(before.get(oldPosition), newItems.get(newPosition));
                }
            }).dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /** Appends the items at the end of the list and shows them as inserted rows. */
    public void addItems(java.util.Collection newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /** Appends one item at the end of the list. */
    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Same as submitList(list, null). */
    public void setItems(List list) {
        submitList(list, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);

    /**
     * Partial rebind with the payloads given to notifyItemChanged; by default the row is bound in
     * full.
     */
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        onBindViewHolder(holder, position, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = onCreateViewHolder(parent, viewType, parent.getContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(BaseListAdapter.this, view, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = holder.getBindingAdapterPosition();
                return position != RecyclerView.NO_POSITION && itemLongClickListener != null
                        && itemLongClickListener.onItemLongClick(position);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, getItem(position));
        } else {
            onBindViewHolder(holder, position, getItem(position), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
