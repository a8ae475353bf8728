package android;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal strip of tab labels (TaskRecord names) whose label grows with focus: the selected
 * tab shows selectedTextSize, the others normalTextSize (sp), and while the pager scrolls
 * applyScaleAt blends a row between the two. Used by DownloadGroupActivity and ShelfFragment; a
 * tap on a label goes to itemClickListener.
 */
public final class ScaleAdapter extends BaseListAdapter {
    public final int itemLayout;
    public int selectedIndex = -1;
    public float selectedTextSize = 17f;
    public float normalTextSize = 15f;

    public ScaleAdapter(int itemLayout) {
        super(new ArrayList());
        this.itemLayout = itemLayout;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(itemLayout, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        TextView label = holder.itemView.findViewById(ResIds.ViewIds.item_title);
        if (label == null) {
            return;
        }
        label.setText(item instanceof TaskRecord ? ((TaskRecord) item).getName() : String.valueOf(item));
        applyFocus(label, position == selectedIndex ? 1f : 0f);
    }

    /** Sets the label of the row at position to focus (0 normal size, 1 selected size). */
    public final void applyScaleAt(RecyclerView recyclerView, int position, float focus) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        TextView label = holder.itemView.findViewById(ResIds.ViewIds.item_title);
        if (label != null) {
            applyFocus(label, Math.max(0f, Math.min(1f, focus)));
        }
    }

    /**
     * Makes position the selected tab: every visible label is set to its final size and the
     * strip scrolls the tab into view.
     */
    public final void preload(RecyclerView recyclerView, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        selectedIndex = position;
        if (recyclerView == null) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int adapterPosition = recyclerView.getChildAdapterPosition(child);
            TextView label = child.findViewById(ResIds.ViewIds.item_title);
            if (label != null && adapterPosition != RecyclerView.NO_POSITION) {
                applyFocus(label, adapterPosition == position ? 1f : 0f);
            }
        }
        recyclerView.scrollToPosition(position);
    }

    private void applyFocus(TextView label, float focus) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize + (selectedTextSize - normalTextSize) * focus);
        label.setSelected(focus >= 0.5f);
    }
}
