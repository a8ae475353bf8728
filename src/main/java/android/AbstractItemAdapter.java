package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder factory and binder for one view type of a MultiTypeAdapter: the adapter asks the
 * provider registered for an item's type to create the row and to bind the item to it.
 */
public abstract class AbstractItemAdapter {

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);

    /** Partial rebind with payloads; by default the row is bound in full. */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List payloads) {
        onBindViewHolder(holder, item);
    }
}
