package android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail dialog of one entry of the player's search panel (ActivityHolder2.showDetailDialog):
 * the entry's title and description, and its records list. TaskRunnable4 kind 14 fills records
 * from the records answer (ActionListenerTwo kind 18 receives it), selects the record named by
 * pendingAnchor (or pendingHighlight) and scrolls to it once. When the dialog closes, the panel
 * refreshes the entry (callback.fetchItem), since a record may have changed it.
 * The views are built in code: a title, a description, the count line, the list with its empty
 * text and loading spinner, and secondaryView, a hint that FocusDispatcher kind 1 hides while the
 * list has focus.
 */
public final class LoginView extends DialogFragment {
    public PosterItem item;
    public PullRefreshListener callback;
    public ArrayList records = new ArrayList();
    public boolean pendingScroll;
    public String pendingAnchor;
    public String pendingHighlight;
    public RecordAdapter adapter;
    public TextView countText;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public ProgressBar loadingView;
    public TextView secondaryView;

    /**
     * The index of the record to show first: the one whose code equals pendingAnchor, else the
     * one whose title equals pendingHighlight; -1 when none matches or nothing is pending.
     */
    public static int findTargetIndex(LoginView view) {
        List list = view.records;
        if (list == null) {
            return -1;
        }
        if (!TextUtils.isEmpty(view.pendingAnchor)) {
            for (int i = 0; i < list.size(); i++) {
                if (view.pendingAnchor.equals(((CreditItem) list.get(i)).getCode())) {
                    return i;
                }
            }
        }
        if (!TextUtils.isEmpty(view.pendingHighlight)) {
            for (int i = 0; i < list.size(); i++) {
                if (view.pendingHighlight.equals(((CreditItem) list.get(i)).getTitle())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setText(item != null && item.getTitle() != null ? item.getTitle() : "");
        root.addView(titleView);

        TextView descriptionView = new TextView(context);
        String description = item != null ? item.getDescription() : null;
        descriptionView.setText(description != null ? description : "");
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        root.addView(descriptionView);

        countText = new TextView(context);
        countText.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(countText);

        secondaryView = new TextView(context);
        secondaryView.setVisibility(View.GONE);
        root.addView(secondaryView);

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        emptyView = new TextView(context);
        emptyView.setText("暂无记录");
        root.addView(emptyView);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setOnFocusChangeListener(new FocusDispatcher(1, this));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 320)));

        adapter.submitList(records, null);
        emptyView.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
        countText.setText(String.valueOf(records == null ? 0 : records.size()));
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The entry may have changed through its records, so the panel reloads its extra info.
        if (callback != null && item != null) {
            callback.fetchItem(item.getId());
        }
    }

    public static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The records list: each row shows the record's title and a line of its amount, status and
     * date; the row at selectedPosition is tinted.
     */
    public static final class RecordAdapter extends BaseListAdapter {
        public int selectedPosition = -1;

        public RecordAdapter() {
            super(new ArrayList());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(context, 8);
            row.setPadding(0, padding, 0, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(context));
            row.addView(new TextView(context));
            return new ItemViewHolder(row);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
            CreditItem record = (CreditItem) data;
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(record.getTitle() != null ? record.getTitle() : "");
            StringBuilder detail = new StringBuilder();
            for (String part : new String[]{record.getAmount(), record.getStatus(), record.getDate()}) {
                if (!TextUtils.isEmpty(part)) {
                    if (detail.length() > 0) {
                        detail.append("  ");
                    }
                    detail.append(part);
                }
            }
            ((TextView) row.getChildAt(1)).setText(detail);
            row.setBackgroundColor(position == selectedPosition ? 0x1A000000 : Color.TRANSPARENT);
        }
    }
}
