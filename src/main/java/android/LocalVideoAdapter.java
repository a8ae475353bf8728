/*
 * Binds local video entries (VideoItem) into RecyclerView rows: the name, the formatted duration
 * and size, a selection marker and a thumbnail loaded by Glide. All rows share one RequestOptions
 * that takes a frame from the video file, center-crops it, uses automatic disk caching and shows
 * the placeholder drawable while loading or on error. selectionMode and selectedPositions, set
 * from outside, decide whether each row's marker is shown.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashSet;
import java.util.List;

// 本地视频列表适配器
public final class LocalVideoAdapter extends BaseListAdapter {
    public static final RequestOptions requestOptions;

    static {
        RequestOptions options = new RequestOptions();
        // Glide's VideoDecoder.TARGET_FRAME takes a frame time in microseconds; the value here
        // comes from ConstEncrypt.b.
        long optionValue = ConstEncrypt.b(-4949309105954084718L, -2278615111139764318L);
        requestOptions = options.set(VideoDecoder.TARGET_FRAME, optionValue).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(ResIds.DrawableIds.placeholder).error(ResIds.DrawableIds.placeholder);
    }

    public boolean selectionMode;

    /**
     * Holds the adapter positions, as Integer, of the selected rows; it is read only while
     * selectionMode is on, so it must be non-null then.
     */
    public HashSet selectedPositions;

    public LocalVideoAdapter(List list) {
        super(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, Context context) {
        return new ItemViewHolder(ResIds.LayoutIds.item_local_video, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        // Binding happens only when JniBridge.x1 returns 0; other results skip all binding and
        // call FallbackHandler or ErrorReporter.
        switch (JniBridge.x1(2053072679)) {
            case 0:
                ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
                VideoItem localVideoBean = (VideoItem) obj;
                itemHolder.setText(ResIds.ViewIds.tv_name, localVideoBean.name);
                itemHolder.setText(ResIds.ViewIds.tv_duration, Activity_LocalVideo.formatDuration(localVideoBean.duration));
                itemHolder.setText(ResIds.ViewIds.tv_size, Activity_LocalVideo.formatSize(localVideoBean.size));
                View selectView = itemHolder.getView(ResIds.ViewIds.iv_select);
                // Selection is keyed by the holder's binding position, not by the item, so
                // selectedPositions must be updated when items move or are removed.
                int adapterPosition = itemHolder.getBindingAdapterPosition();
                if (JniBridge.ji(this.selectionMode ? 1 : 0, 1014960776, -1516043749, -1451348509) != 0) {
                    // In selection mode a selected row's marker gets visibility 0 (View.VISIBLE),
                    // while an unselected row, and every row outside selection mode, gets the
                    // value from ConstEncrypt.a.
                    selectView.setVisibility(JniBridge.ji(this.selectedPositions.contains(Integer.valueOf(adapterPosition)) ? 1 : 0, 82716705, 1233627669, 2110504772) != 0 ? 0 : ConstEncrypt.a(-1083538098, -1882671050));
                } else {
                    selectView.setVisibility(ConstEncrypt.a(1133197240, 1932069568));
                }
                ImageView thumbView = (ImageView) itemHolder.getView(ResIds.ViewIds.iv_thumb);
                // Glide loads the thumbnail from the file path with the shared options; calling
                // into on a recycled view replaces any load still pending for it.
                Glide.with(thumbView.getContext()).load(localVideoBean.path).apply(requestOptions).into(thumbView);
                break;
            case 1:
                FallbackHandler.fallback();
                break;
            case 2:
                ErrorReporter.fail();
                break;
            case 3:
                FallbackHandler.abort();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }
}
