package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

/**
 * Binds ItemModel objects into ItemViewHolder rows inflated from item_layout. Each model that
 * passes the jo check goes to ItemBinder.bindItem together with the held binder and a fixed
 * argument of 3.
 */
public final class ItemAdapter extends AbstractItemAdapter {
    public final ItemBinder presenter;

    public ItemAdapter(ItemBinder itemBinder) {
        this.presenter = itemBinder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ItemModel itemModel = (ItemModel) obj;
        // When this check returns null the recycled holder is left as is, keeping whatever it last
        // showed.
        if (JniBridge.jo(itemModel, -591153252, -595000721, 820545667) == null) {
            return;
        }
        ItemBinder.bindItem(this.presenter, itemViewHolder, itemModel, 3);
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new ItemViewHolder(AppRes.layout.item_layout, viewGroup);
    }
}
