/*
 * Shows crash records as rows of a RecyclerView, each row built in code as a vertical LinearLayout
 * of three TextViews held by Holder. onCreateViewHolder makes the empty row, and onBindViewHolder
 * fills it from the record at that position and wires its tap to the opener. getItemCount reads
 * the same list, so the list must not change without the adapter being notified.
 */
package android;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter of the crash records screen. Each row shows the page and time, the error location
 * and the version/channel line; a tap hands the record to the opener.
 */
public final class CrashRecordAdapter extends RecyclerView.Adapter<CrashRecordAdapter.Holder> {
    /**
     * Held as passed, not copied; getItemCount and onBindViewHolder both read it, so their
     * positions agree.
     */
    public final List<CrashRecord> items;
    /**
     * May be null, in which case taps on rows do nothing.
     */
    public final CrashRecordOpener opener;

    public CrashRecordAdapter(List<CrashRecord> items, CrashRecordOpener opener) {
        this.items = items;
        this.opener = opener;
    }

    /** Row views built in code: title (page + time), error location, version and channel. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView error;
        public final TextView meta;

        public Holder(LinearLayout row, TextView title, TextView error, TextView meta) {
            super(row);
            this.title = title;
            this.error = error;
            this.meta = meta;
        }
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Twelve dp converted to pixels for the current density and truncated, e.g. 36 px at
        // density 3.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        // RecyclerView.LayoutParams because the row becomes a direct child of the RecyclerView; it
        // spans the width and wraps its three lines.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView error = new TextView(parent.getContext());
        TextView meta = new TextView(parent.getContext());
        meta.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(title);
        row.addView(error);
        row.addView(meta);
        return new Holder(row, title, error, meta);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        CrashRecord record = this.items.get(position);
        // Plain string concatenation, so a null page name or time shows as the text null.
        holder.title.setText(record.pageName + "  " + record.time);
        holder.error.setText(record.errorLocation);
        holder.meta.setText(record.appVersion + " · " + record.channel);
        // Set again on every bind so that a recycled row opens the record it shows now, not the
        // one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CrashRecordAdapter.this.opener != null) {
                    CrashRecordAdapter.this.opener.open(record);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
