/*
 * Fills the grid's cells with DownloadEntry.Builder rows: each cell comes from the layout id given
 * at construction and shows the row's trimmed title over its cover picture, which Glide loads. The
 * list starts empty, and the item at a position arrives already looked up.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.R;

import java.util.ArrayList;

/**
 * Cover and title cells of VideoListFragment's grid (DownloadEntry.Builder rows).
 */
public final class VideoGridAdapter extends BaseListAdapter {
    public final int layoutId;

    public VideoGridAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Any item that is not a DownloadEntry.Builder throws ClassCastException here.
        DownloadEntry.Builder entry = (DownloadEntry.Builder) item;
        TextView title = holder.itemView.findViewById(R.id.video_title);
        ImageView cover = holder.itemView.findViewById(R.id.video_cover);
        title.setText(entry.getTitle() == null ? "" : entry.getTitle().trim());
        String picture = entry.getDataOriginal();
        // Cells are recycled, so a row with no picture clears the earlier Glide request and image;
        // otherwise the previous row's cover could stay or arrive late.
        if (TextUtils.isEmpty(picture)) {
            Glide.with(cover).clear(cover);
            cover.setImageDrawable(null);
        } else {
            Glide.with(cover).load(picture.trim()).into(cover);
        }
    }
}
