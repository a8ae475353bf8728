package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

/**
 * One row of HistoryAdapter (layout item_history2): title, duration and date texts, the pinned,
 * current and update marks, and the row's action button.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView timeText;
    public final TextView dateText;
    public final View pinnedIcon;
    public final View currentIcon;
    public final View updateIcon;
    public final View deleteButton;

    public HistoryViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.history_title);
        timeText = itemView.findViewById(R.id.history_time);
        dateText = itemView.findViewById(R.id.history_date);
        pinnedIcon = itemView.findViewById(R.id.history_pinned);
        currentIcon = itemView.findViewById(R.id.history_current);
        updateIcon = itemView.findViewById(R.id.history_update);
        deleteButton = itemView.findViewById(R.id.history_delete);
    }
}
