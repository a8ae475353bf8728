package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A BaseListAdapter of exactly one row whose holder is made and bound by the subclass, for a
 * fixed part of a list such as a header view put in front of a ConcatAdapter.
 */
public abstract class ItemDelegate extends BaseListAdapter {

    public ItemDelegate() {
        super(new java.util.ArrayList<>(java.util.Collections.singletonList(Boolean.TRUE)));
    }

    /** Creates the holder of the single row. */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context);

    /** Binds the single row. */
    public abstract void bindViewHolder(RecyclerView.ViewHolder holder);

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return createViewHolder(parent, viewType, context);
    }

    @Override
    protected final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder(holder);
    }
}
