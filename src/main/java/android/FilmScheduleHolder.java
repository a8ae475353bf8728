package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;
import com.video.view.FilmScheduleSectionView;

/**
 * The date strip of a FilmScheduleSectionView: one cell per ScheduleData.DaySchedule of the view's
 * days, the weekday label over the short date; the cell at the view's selectedIndex is drawn on
 * the view's accent background. A tap selects the day (ClickDispatcher branch 3).
 */
public final class FilmScheduleHolder extends RecyclerView.Adapter<FilmScheduleHolder.DateCell> {
    public final FilmScheduleSectionView view;

    public FilmScheduleHolder(FilmScheduleSectionView view) {
        this.view = view;
    }

    @Override
    public final int getItemCount() {
        return view.days.size();
    }

    @Override
    public final DateCell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateCell(LayoutInflater.from(parent.getContext()).inflate(R.layout.film_schedule_date_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(DateCell holder, int position) {
        ScheduleData.DaySchedule day = (ScheduleData.DaySchedule) view.days.get(position);
        int weekday = day.getWeekday();
        String[] labels = FilmScheduleSectionView.strings;
        // The weekday labels are indexed by the server's weekday number; an unknown number shows
        // none.
        holder.weekdayView.setText(weekday >= 0 && weekday < labels.length ? labels[weekday] : "");
        holder.dateView.setText(FilmScheduleSectionView.trimPrefix(day.getDate()));
        boolean selected = position == view.selectedIndex;
        holder.itemView.setBackground(selected ? view.background : null);
        int color = selected ? view.accentColor : view.secondaryColor;
        holder.weekdayView.setTextColor(color);
        holder.dateView.setTextColor(selected ? view.accentColor : view.dimColor);
        // The view's extra gap (0 = none) spreads the days over the strip's width.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(view.spacing);
            holder.itemView.setLayoutParams(params);
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(position, 3, this));
    }

    /** One date cell. */
    public static final class DateCell extends RecyclerView.ViewHolder {
        public final TextView weekdayView;
        public final TextView dateView;

        public DateCell(View itemView) {
            super(itemView);
            weekdayView = itemView.findViewById(R.id.schedule_date_weekday);
            dateView = itemView.findViewById(R.id.schedule_date_day);
        }
    }
}
