package android;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

/**
 * The details of one feedback: the text (s1, long-press copy target), the date and the reply.
 * Child views whose id is registered with registerClick report taps to their listener with the
 * row position.
 */
public final class FeedbackDetailAdapter extends BaseListAdapter {
    /** Child views that take clicks: the feedback text. */
    public static final int[] clickIds = {ResIds.ViewIds.s1};

    public final int layoutId;
    public final SparseArray<ActionListener> childListeners = new SparseArray<>();

    public FeedbackDetailAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void registerClick(int viewId, ActionListener listener) {
        childListeners.put(viewId, listener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        FeedbackModels.FeedbackItem row = (FeedbackModels.FeedbackItem) item;
        View view = holder.itemView;
        FeedbackListAdapter.setText(view, R.id.s1, row.getText());
        FeedbackListAdapter.setText(view, R.id.tv_date, row.getCreateTime());
        FeedbackListAdapter.setText(view, R.id.tv_desc, row.getReply());
        for (int i = 0; i < childListeners.size(); i++) {
            int viewId = childListeners.keyAt(i);
            ActionListener listener = childListeners.valueAt(i);
            View child = view.findViewById(viewId);
            if (child != null) {
                child.setOnClickListener(v -> listener.onItemClick(this, v, holder.getBindingAdapterPosition()));
            }
        }
    }
}
