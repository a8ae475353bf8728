/*
 * Inflates each row from the layout id given at construction and binds it from one of two item
 * types: a HeaderList.HeaderData fills the rank and text views from its label and name, and any
 * other item is read as a HistoryResponse.HistoryEntry.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

import java.util.ArrayList;

/**
 * Grid of hot keywords (HistoryResponse.HistoryEntry): rank number in the entry's colour and the
 * text.
 */
public final class SearchAdapter extends BaseListAdapter {
    public final int layoutId;

    public SearchAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        if (item instanceof HeaderList.HeaderData) {
            // Short-drama search: the stored hot results, labelled by rank.
            HeaderList.HeaderData header = (HeaderList.HeaderData) item;
            ((TextView) holder.itemView.findViewById(R.id.hot_rank)).setText(header.getLabel());
            ((TextView) holder.itemView.findViewById(R.id.hot_text)).setText(header.getName());
            return;
        }
        // Any item that is not a HeaderData must be a HistoryEntry, or this cast throws.
        HistoryResponse.HistoryEntry entry = (HistoryResponse.HistoryEntry) item;
        TextView rank = holder.itemView.findViewById(R.id.hot_rank);
        TextView text = holder.itemView.findViewById(R.id.hot_text);
        // Both views are looked up with null checks, so a layout missing either one still binds
        // the other.
        if (rank != null) {
            // An index of 0 or less falls back to the row's place, so position 2 with index 0
            // shows "3".
            rank.setText(String.valueOf(entry.getIndex() > 0 ? entry.getIndex() : position + 1));
            int color = Color.GRAY;
            if (!TextUtils.isEmpty(entry.getColor())) {
                try {
                    color = Color.parseColor(entry.getColor().trim());
                } catch (IllegalArgumentException ignored) {
                    // A colour the platform cannot read keeps the grey default.
                }
            }
            rank.setTextColor(color);
        }
        if (text != null) {
            // A null text clears the view instead of showing the previous row's text.
            text.setText(entry.getText() == null ? "" : entry.getText().trim());
        }
    }
}
