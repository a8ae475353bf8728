package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HistoryRowBinder's provider for the closing row of the feed (type 5): an empty row that keeps
 * the last section clear of the bottom bar. It has no data to bind: the row (ScheduleSection 5)
 * carries none, and the app hands the provider its owner and presenter without any call
 * on them.
 */
public final class SectionItemProvider extends AbstractItemAdapter {
    public final HistoryRowBinder owner;
    public final HomeFeedPresenter presenter;

    public SectionItemProvider(HistoryRowBinder owner, HomeFeedPresenter presenter) {
        this.owner = owner;
        this.presenter = presenter;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(ResIds.LayoutIds.section_row, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    }
}
