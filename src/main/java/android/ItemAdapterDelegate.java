/*
 * Adapts ScheduleSection items to rows holding three cells each. onCreateViewHolder inflates a
 * section_row and fills it with three section_cell children up front, and onBindViewHolder hands
 * the holder and section to HistoryRowBinder.bindChildren with the same count of 3.
 */
package android;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class ItemAdapterDelegate extends AbstractItemAdapter {
    public final HistoryRowBinder owner;

    public ItemAdapterDelegate(HistoryRowBinder historyRowBinder) {
        this.owner = historyRowBinder;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemViewHolder holder = new ItemViewHolder(ResIds.LayoutIds.section_row, parent);
        // The three cells are created once per holder, so bindChildren only fills existing views.
        HistoryRowBinder.inflateChildren(ResIds.LayoutIds.section_cell, (LinearLayout) holder.itemView, 3);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Only a result of 0 binds; the other values call the fallback or error paths.
        switch (JniBridge.x2(1032986579)) {
            case 0: {
                ItemViewHolder vh = (ItemViewHolder) holder;
                ScheduleSection section = (ScheduleSection) item;
                // When JniBridge.jo returns null, the holder is left as it was, and a recycled row
                // keeps its previous content.
                if (JniBridge.jo(section, -1957927736, 862960645, -2004752963) != null) {
                    // The count 3 must match the cells inflated in onCreateViewHolder.
                    HistoryRowBinder.bindChildren(this.owner, vh, section, 3, false);
                    return;
                }
                return;
            }
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.fail();
        }
    }
}
