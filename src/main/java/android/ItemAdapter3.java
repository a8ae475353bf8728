/*
 * Binds CollectionEntry items into cells of the given layout, showing each entry's keyword and
 * image. Selection is kept as adapter positions in selectedPositions, which callers fill and
 * switch on through selectionMode. getSelectedItems maps those positions back to entries for the
 * caller.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The collections grid (GridListFragment): one cell per CollectionResponse.CollectionEntry with
 * its picture and title. In selection mode a cell shows its selection overlay while its position
 * is in selectedPositions.
 */
public final class ItemAdapter3 extends BaseListAdapter {
    public final int layoutId;
    public boolean selectionMode;
    /**
     * Positions, not entries, are stored, so a change to the list can make a position point at
     * another entry. Example: with two items and [3, 1] selected, getSelectedItems returns only
     * the item at index 1.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    public ItemAdapter3(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    /** The entries at the selected positions, in selection order; stale positions are skipped. */
    public final List<CollectionResponse.CollectionEntry> getSelectedItems() {
        ArrayList<CollectionResponse.CollectionEntry> selected = new ArrayList<>();
        List items = getItems();
        for (Integer position : selectedPositions) {
            if (position != null && position >= 0 && position < items.size()) {
                selected.add((CollectionResponse.CollectionEntry) items.get(position));
            }
        }
        return selected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        CollectionResponse.CollectionEntry entry = (CollectionResponse.CollectionEntry) item;
        viewHolder.setText(ResIds.ViewIds.Ez, entry.getKeyword());
        ImageView cover = viewHolder.getView(ResIds.ViewIds.s1);
        if (TextUtils.isEmpty(entry.getImage())) {
            // The picture is cleared because a recycled holder would otherwise keep the previous
            // cell's image.
            cover.setImageDrawable(null);
        } else {
            GlideImageLoader.loadUrl(cover, entry.getImage());
        }
        // While selectionMode is false the overlay stays hidden even if positions are listed, so
        // turning the mode off hides the overlay without emptying the list.
        viewHolder.getView(ResIds.ViewIds.n0).setVisibility(
                selectionMode && selectedPositions.contains(Integer.valueOf(position)) ? View.VISIBLE : View.GONE);
    }
}
