package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid of RuleEntry cells (cover, title, blurb, overlay texts) bound by SourceStarter.bindItem.
 * mode is the header's display mode (ResultReporter.mode); changing it rebinds the cells.
 */
public class GridAdapter extends BaseListAdapter {
    public final int layoutId;
    public int mode;

    public GridAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        SourceStarter.bindItem(holder.itemView.getContext(), holder.itemView, (RuleEntry) item);
    }
}
