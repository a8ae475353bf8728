package android;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter of a library filter sub row (NamedFlagModel options). Each option is a chip in the layout
 * given to the constructor, its title shown and marked like DramaAdapter's.
 */
public final class FlagAdapter extends BaseListAdapter {
    public final int itemLayout;

    public FlagAdapter(int itemLayout) {
        super(new ArrayList());
        this.itemLayout = itemLayout;
    }

    @Override
    protected final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(itemLayout, parent);
    }

    @Override
    protected final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        NamedFlagModel flag = (NamedFlagModel) item;
        TextView titleView = (TextView) ((ItemViewHolder) holder).getView(AppR.id.itemTitle);
        if (titleView != null && flag != null) {
            DramaAdapter.applyText(titleView, flag.getName() == null ? "" : flag.getName(), flag.getCheck());
        }
    }
}
