/*
 * Holds the title and description TextViews of one list item, found once when the holder is built
 * so that binding can set them without searching the view tree again.
 */
package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder2(View view) {
        super(view);

        View titleTextView = view.findViewById(ResIds.ViewIds.title);
        this.titleView = (TextView) titleTextView;

        View descriptionTextView = view.findViewById(ResIds.ViewIds.description);
        this.subtitleView = (TextView) descriptionTextView;
    }
}
