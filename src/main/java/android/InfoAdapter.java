/*
 * RecyclerView adapter that binds ResponseData.VideoItem entries into ItemViewHolder rows built
 * from one layout id. For each item it fills title, subtitle and header text, using fixed strings
 * when a field is empty. It then loads the cover image by URL or shows a placeholder colour. A
 * long-press listener is attached to the row only when the item has a cover URL and
 * longClickEnabled is true. The loading flag is an AtomicBoolean that clearLoading resets; nothing
 * shown here sets it.
 */
package android;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InfoAdapter extends BaseListAdapter {

    /**
     * Layout inflated for every row; viewType is ignored, so the adapter has a single row style.
     */
    public final int layoutId;
    /**
     * An AtomicBoolean, which can be read and reset from several threads without extra locking.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Read on every bind, so a change affects only rows bound after it.
     */
    public boolean longClickEnabled = true;

    public InfoAdapter(int layoutId) {
        // Starts with an empty ArrayList handed to the base adapter.
        super((List) new ArrayList());
        this.layoutId = layoutId;
    }

    public final void clearLoading() {
        this.loading.set(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, Context context) {
        return new ItemViewHolder(this.layoutId, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ResponseData.VideoItem item = (ResponseData.VideoItem) obj;
        // A non-zero native code diverts to the ErrorReporter or FallbackHandler branch and leaves
        // the holder unbound, still showing whatever the recycled row held before.
        int x1 = JniBridge.x1(1278583581);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorReporter.report();
                        return;
                    } else {
                        FallbackHandler.handleSevere();
                        return;
                    }
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // A null item leaves the row as it was, including any long-click listener from its
        // previous item.
        if (JniBridge.jo(item, 476571633, -1376439737, -2127501114) == null) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(item.getTitle()) ? 1 : 0, -46711059, 1877966742, -1569031157) == 0) {
            // The title is trimmed before display; a null or empty title gets the fixed fallback
            // string instead.
            holder.setText(ResourceIds.ViewIds.tvTitle, item.getTitle().trim());
        } else {
            holder.setText(ResourceIds.ViewIds.tvTitle, StringEncrypt.r(new int[0], 1065045715));
        }
        String subtitle = item.getText2();
        TextView textView = (TextView) holder.getView(ResourceIds.ViewIds.tvSubtitle);
        if (JniBridge.ji(TextUtils.isEmpty(subtitle) ? 1 : 0, -432981488, 1471871047, -2127954137) != 0) {
            // Unlike title and header, the subtitle view is also made visible on every bind, so a
            // row hidden elsewhere is shown again here.
            textView.setText(StringEncrypt.r(new int[]{41823, 6656, 22548, 54320}, 1065045715));
        } else {
            textView.setText(subtitle);
        }
        textView.setVisibility(View.VISIBLE);
        if (JniBridge.ji(TextUtils.isEmpty(item.getPlayHeader()) ? 1 : 0, -951769406, 411014316, -275214562) == 0) {
            holder.setText(ResourceIds.ViewIds.tvHeader, item.getPlayHeader().trim());
        } else {
            holder.setText(ResourceIds.ViewIds.tvHeader, StringEncrypt.r(new int[0], 1065045715));
        }
        ImageView imageView = (ImageView) holder.getView(ResourceIds.ViewIds.ivCover);
        String dataOriginal = item.getDataOriginal();
        // The long-click listener is set or cleared in every branch, so a recycled row never keeps
        // the listener of its previous item.
        if (JniBridge.ji(TextUtils.isEmpty(dataOriginal) ? 1 : 0, 1732363325, 1743111375, 805715330) == 0) {
            GlideImageLoader.loadUrl(imageView, dataOriginal);
            boolean enabled = this.longClickEnabled;
            if (JniBridge.ji(enabled ? 1 : 0, 1170326227, 617556288, 1370281699) == 0) {
                holder.itemView.setOnLongClickListener(null);
            } else {
                // The listener receives the image view, the cover URL and the fixed value 7.
                holder.itemView.setOnLongClickListener(new ImageLongClickListener(imageView, dataOriginal, 7));
            }
        } else {
            holder.itemView.setOnLongClickListener(null);
            // With no URL, a solid placeholder colour replaces any image left over from a recycled
            // row.
            imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(imageView.getContext(), ResourceIds.ColorRes.placeholderColor)));
        }
    }
}
