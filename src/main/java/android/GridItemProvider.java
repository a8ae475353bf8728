package android;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HistoryRowBinder's provider for rows of 2 (type 3, the sub list's or an exclusive category's cards, two to a row). The cards
 * show the poster with title and subtitle (HistoryRowBinder.bindChildren with isEpisode true).
 */
public final class GridItemProvider extends AbstractItemAdapter {
    public final HistoryRowBinder owner;

    public GridItemProvider(HistoryRowBinder owner) {
        this.owner = owner;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemViewHolder holder = new ItemViewHolder(ResIds.LayoutIds.section_row, parent);
        // The cell count here must match the one passed to bindChildren, or cells go unbound.
        HistoryRowBinder.inflateChildren(ResIds.LayoutIds.section_cell, (LinearLayout) holder.itemView, 2);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ScheduleSection section = (ScheduleSection) item;
        if (section != null) {
            HistoryRowBinder.bindChildren(owner, (ItemViewHolder) holder, section, 2, true);
        }
    }
}
