/*
 * Fills one grid cell per channel result item, with cells inflated from the layout given at
 * construction; the two overridden hooks create a cell and then bind an item's title, optional
 * remarks line and cover image into it.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.R;

import java.util.ArrayList;

/**
 * Result grid of ChannelListFragment: one cell per VodPageResponse.VodItem of the channel's pages
 * (RetryRunnable's channel answer fills it), showing the cover, the name and the remarks.
 */
public final class ChannelResultAdapter extends BaseListAdapter {
    /**
     * Layout resource for every cell; it must contain video_title and video_cover, while
     * video_remarks may be absent.
     */
    public final int layoutId;

    public ChannelResultAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        VodPageResponse.VodItem entry = (VodPageResponse.VodItem) item;
        TextView title = holder.itemView.findViewById(R.id.video_title);
        ImageView cover = holder.itemView.findViewById(R.id.video_cover);
        TextView remarks = holder.itemView.findViewById(R.id.video_remarks);
        title.setText(entry.getVodName() == null ? "" : entry.getVodName().trim());
        if (remarks != null) {
            String text = entry.getVodRemarks();
            remarks.setText(text == null ? "" : text);
            // Null or empty remarks hide the line so it takes no space.
            remarks.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        String picture = entry.getVodPic();
        // A recycled cell may still hold or be loading the previous item's cover, so it is cleared
        // rather than left as it was.
        if (TextUtils.isEmpty(picture)) {
            Glide.with(cover).clear(cover);
            cover.setImageDrawable(null);
        } else {
            Glide.with(cover).load(picture.trim()).into(cover);
        }
    }
}
