package android;

/**
 * The wide (two-column) variant of GridAdapter used in list mode. selectedPosition is the row
 * shown as selected (-1 none); modeChanged tells the next binds that the mode was switched.
 */
public class ListModeAdapter extends GridAdapter {
    public boolean modeChanged;
    public int selectedPosition = -1;

    public ListModeAdapter() {
        super(ResIds.LayoutIds.itemCategoryVideo);
    }

    @Override
    protected void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item) {
        super.onBindViewHolder(holder, position, item);
        holder.itemView.setSelected(position == selectedPosition);
    }
}
