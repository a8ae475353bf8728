/*
 * Shows each result as one plain text row: the list starts empty, every row uses the platform's
 * simple_list_item_1 layout, and the item's toString is bound into its text1 view.
 */
package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of TestResultActivity: one selectable text line per result string.
 */
public final class ResultAdapter extends BaseListAdapter {
    public ResultAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(android.R.layout.simple_list_item_1, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // A null item shows as an empty row rather than the text "null".
        vh.setText(android.R.id.text1, item == null ? "" : item.toString());
    }
}
