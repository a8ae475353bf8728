/*
 * Shows SelectableItem names in rows inflated from the layout given at construction. A checked
 * item gets the pink background with a themed colour, and an unchecked one the grey border with
 * grey text.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The range row of the player's episode sheet (EpisodeSheet): SelectableItem rows, each showing
 * its name; the checked range is highlighted the way ItemAdapter2 highlights the current episode.
 */
public final class EpisodeRangeAdapter extends BaseListAdapter {

    public final int layoutId;

    public EpisodeRangeAdapter(int layoutId) {
        // Starts with an empty list; rows appear once items are supplied to the base adapter.
        super((List) new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(this.layoutId, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        SelectableItem item = (SelectableItem) obj;
        // A null or empty name shows as "" rather than leaving stale text.
        holder.setText(ResIds.id.idNameTextView, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the other state's styling.
        if (item.isCheck()) {
            holder.setBackgroundRes(ResIds.id.idNameTextView, ResIds.drawable.pinkBackground);
            holder.setTextColor(ResIds.id.idNameTextView, CommonUtils.resolveColorAttr(getContext(), ResIds.attr.colorAttrPrimary, 0));
        } else {
            holder.setBackgroundRes(ResIds.id.idNameTextView, ResIds.drawable.grayBorderBackground);
            holder.setTextColor(ResIds.id.idNameTextView, ContextCompat.getColor(getContext(), ResIds.color.colorGray));
        }
    }
}
