package android;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

/**
 * A message row of the watch-together chat (ItemListAdapter view type 1, layout item_detail): the
 * row itself (its gravity puts the own messages on the other side), the mark shown on other
 * members' rows, sender, time, the message bubble and the sender's variant count with its divider.
 */
public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rowLayout;
    public final View leadingView;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView stateText;
    public final TextView countText;
    public final View divider;

    public DetailViewHolder(View itemView) {
        super(itemView);
        this.rowLayout = (LinearLayout) itemView;
        this.leadingView = itemView.findViewById(R.id.detail_leading);
        this.titleText = itemView.findViewById(R.id.detail_title);
        this.timeText = itemView.findViewById(R.id.detail_time);
        this.stateText = itemView.findViewById(R.id.detail_state);
        this.countText = itemView.findViewById(R.id.detail_count);
        this.divider = itemView.findViewById(R.id.detail_divider);
    }
}
