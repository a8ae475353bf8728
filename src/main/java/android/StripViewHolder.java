/*
 * Holds a LinearLayout row and its three TextViews, so a binder can set their text without looking
 * the views up again.
 */
package android;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StripViewHolder extends RecyclerView.ViewHolder {

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;


    public StripViewHolder(LinearLayout layout, TextView primary, TextView secondary, TextView tertiary) {
        super(layout);
        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
    }
}
