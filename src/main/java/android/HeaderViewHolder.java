package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

/**
 * A notice row of the watch-together chat (ItemListAdapter view type 2): one centred line.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.headerText);
    }
}
