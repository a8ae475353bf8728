package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the episode download picker (StatusAdapter, layout item_status): the episode title,
 * its status label, and the row itself as the checked/unchecked background.
 */
public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView statusText;
    public final View background;

    public StatusViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(ResIds.ViewIds.titleText);
        statusText = itemView.findViewById(ResIds.ViewIds.statusText);
        background = itemView;
    }
}
