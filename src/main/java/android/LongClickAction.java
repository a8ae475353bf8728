package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long-press handler whose arguments are fixed by kind. Kind 0: a row of RuleListAdapter (first
 * the adapter, second the row's ItemViewHolder); the row's current position goes to the adapter's
 * itemLongClickListener, as BaseListAdapter does for its own rows. Other parts add their kinds here.
 */
public final class LongClickAction implements View.OnLongClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public LongClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                RuleListAdapter adapter = (RuleListAdapter) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                // Read at click time, since positions shift as items move.
                int position = holder.getBindingAdapterPosition();
                return position != RecyclerView.NO_POSITION && adapter.itemLongClickListener != null
                        && adapter.itemLongClickListener.onItemLongClick(position);
            }
            default:
                throw new IllegalStateException("LongClickAction kind " + kind);
        }
    }
}
