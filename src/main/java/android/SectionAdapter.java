/*
 * Binds each EntryItem to a recycled section cell. It forces the cell's width to the fragment's
 * current item width, then fills the label, icon and badge, resetting each part on every bind so a
 * reused cell never keeps the previous entry's state.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.R;

import java.util.ArrayList;

/**
 * The home header's section strip (EpisodeFragment.showSectionEntries): one cell per EntryItem,
 * each as wide as the fragment's itemWidthPx (the spacing comes from SpacingItemDecoration2).
 * Clicks go to itemClickListener (ActionDispatcher kind 16).
 */
public final class SectionAdapter extends BaseListAdapter {
    public final EpisodeFragment fragment;

    public SectionAdapter(EpisodeFragment fragment, ArrayList items) {
        super(items);
        this.fragment = fragment;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(R.layout.section_entry, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        EntryItem entry = (EntryItem) item;
        // The width is read on every bind, so a width the fragment changes later takes effect as
        // cells are rebound; zero or less leaves the layout's own width.
        int width = fragment.itemWidthPx;
        ViewGroup.LayoutParams params = vh.itemView.getLayoutParams();
        if (width > 0 && params != null && params.width != width) {
            params.width = width;
            vh.itemView.setLayoutParams(params);
        }
        TextView label = vh.findView(R.id.section_entry_label);
        if (label != null) {
            String text = entry.getDisplayText();
            // A null display text is shown as an empty label.
            label.setText(text == null ? "" : text);
        }
        ImageView icon = vh.findView(R.id.section_entry_icon);
        if (icon != null) {
            // An icon resource other than CATEGORY is drawn directly. Any pending Glide load is
            // cleared first so it cannot finish later and replace the icon in a reused cell.
            if (entry.iconRes != EntryTypes.CATEGORY) {
                Glide.with(icon).clear(icon);
                icon.setImageResource(entry.iconRes);
            } else if (!TextUtils.isEmpty(entry.iconUrl)) {
                Glide.with(icon).load(entry.iconUrl).into(icon);
            } else {
                // A CATEGORY entry without a URL leaves the cell with no icon at all.
                Glide.with(icon).clear(icon);
                icon.setImageDrawable(null);
            }
        }
        ImageView badge = vh.findView(R.id.section_entry_badge);
        if (badge != null) {
            // A badge of 0 means none, and the view is removed from layout with GONE.
            if (entry.badge != 0) {
                badge.setImageResource(entry.badge);
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setImageDrawable(null);
                badge.setVisibility(View.GONE);
            }
        }
    }
}
