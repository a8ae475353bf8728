/*
 * Binds each FeedbackModels.FeedbackItem into the layout given to the constructor through the
 * static setText helper, which FeedbackDetailAdapter also uses.
 */
package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

/**
 * Rows of the feedback list: the text, the date, and the state (replied or not, unread marked).
 */
public final class FeedbackListAdapter extends BaseListAdapter {
    public final int layoutId;

    public FeedbackListAdapter(int layoutId) {
        this.layoutId = layoutId;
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
        setText(view, R.id.tv_desc, row.getText());
        setText(view, R.id.tv_date, row.getCreateTime());
        // A row with no reply text, null or empty, shows the ellipsis, and a row with a reply
        // shows the check mark.
        String state = row.getReply() == null || row.getReply().isEmpty() ? "…" : "✓";
        // Read state 0 appends a dot, so an unread row with no reply shows "… •" and a read row
        // with a reply shows just "✓".
        setText(view, R.id.tv_status, row.getReadState() == 0 ? state + " •" : state);
    }

    public static void setText(View root, int id, CharSequence text) {
        TextView view = root.findViewById(id);
        // A layout without the id is skipped, and null text is shown as empty.
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }
}
