package android;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * BaseListAdapter whose rows come in several view types. Each type is served by the
 * AbstractItemAdapter registered for it with addItemType; an item tells its type through
 * TypedItem.getItemType (an item that does not has type 0).
 */
public abstract class MultiTypeAdapter extends BaseListAdapter {

    /** An item that names the view type of its row. */
    public interface TypedItem {
        int getItemType();
    }

    private final SparseArray<AbstractItemAdapter> itemTypes = new SparseArray<>();

    public MultiTypeAdapter(List items) {
        super(items);
    }

    public final void addItemType(int viewType, AbstractItemAdapter provider) {
        itemTypes.put(viewType, provider);
    }

    public final AbstractItemAdapter getItemProvider(int viewType) {
        AbstractItemAdapter provider = itemTypes.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        return provider;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        return item instanceof TypedItem ? ((TypedItem) item).getItemType() : 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return getItemProvider(viewType).onCreateViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        getItemProvider(holder.getItemViewType()).onBindViewHolder(holder, item);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        getItemProvider(holder.getItemViewType()).onBindViewHolder(holder, item, payloads);
    }
}
