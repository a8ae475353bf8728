/*
 * Adapter owned by a FilmScheduleSectionView. items is public and is replaced from outside. Each
 * bind casts its row to ScheduleData.EpisodeItem, fills the cell's title and status, loads the
 * cover through GlideImageLoader, and attaches a ClickHandler4 that carries this adapter and the
 * entry.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;
import com.video.view.FilmScheduleSectionView;

import java.util.Collections;
import java.util.List;

/**
 * The event strip of a FilmScheduleSectionView: the ScheduleData.EpisodeItem entries of the
 * selected day (cover, title, episode status). refreshView replaces items wholesale. A tap opens the
 * entry (ClickHandler4 kind 8).
 */
public final class FilmScheduleEventAdapter extends RecyclerView.Adapter<FilmScheduleEventAdapter.EventCell> {
    public final FilmScheduleSectionView sectionView;
    /**
     * Starts as the shared empty list, so the count is 0 before any day is set. getItemCount also
     * treats a null list as 0.
     */
    public List items = Collections.EMPTY_LIST;

    public FilmScheduleEventAdapter(FilmScheduleSectionView sectionView) {
        this.sectionView = sectionView;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final EventCell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.film_schedule_event_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(EventCell holder, int position) {
        ScheduleData.EpisodeItem item = (ScheduleData.EpisodeItem) items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.statusView.setText(item.getEpisodeStatus());
        GlideImageLoader.loadImageDefault(holder.coverView, item.getCover(), ImageKind.COVER);
        // A fresh listener is set on every bind, so a recycled cell opens the entry it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener(new ClickHandler4(8, this, item));
    }

    /** One event cell. */
    public static final class EventCell extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final TextView titleView;
        public final TextView statusView;

        public EventCell(View itemView) {
            super(itemView);
            // The child views are looked up once per cell and kept, so binding does not search the
            // layout again.
            coverView = itemView.findViewById(R.id.schedule_event_cover);
            titleView = itemView.findViewById(R.id.schedule_event_title);
            statusView = itemView.findViewById(R.id.schedule_event_status);
        }
    }
}
