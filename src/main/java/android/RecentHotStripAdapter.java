/*
 * Adapts VodItem entries into a scrolling row. It starts with an empty list and keeps a reference
 * to the row view that owns it. Each bound item gets a cover image that also opens on long press,
 * three badges made visible, a title, overlay texts and a click handler.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.RecentHotStripRowView;

import java.util.ArrayList;

/** 最近热播横滚列表适配器 */
public final class RecentHotStripAdapter extends BaseListAdapter {
    public final RecentHotStripRowView rowView;

    public RecentHotStripAdapter(RecentHotStripRowView view) {
        super(new ArrayList<>());
        this.rowView = view;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(ResourceIds.Layouts.ITEM, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // A non-zero native status skips binding
        int x1 = JniBridge.x1(-1469458432);
        if (x1 != 0) {
            if (x1 == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x1 == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x1 == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
            return;
        }
        ItemViewHolder hp = (ItemViewHolder) holder;
        VodPageResponse.VodItem vi = (VodPageResponse.VodItem) item;
        // When the jo call gives null, binding stops before any view in the holder is changed.
        if (JniBridge.jo(vi, -162278772, 1924995861, -1270024983) == null) return;
        ImageView poster = (ImageView) hp.findView(ResourceIds.Ids.POSTER);
        // The same cover URL goes to the loader and to the long-click listener, so both refer to
        // one image.
        String url = RuleFormatter.formatItemCover(vi);
        GlideImageLoader.loadImageDefault(poster, url, ImageKind.DEFAULT);
        hp.itemView.setOnLongClickListener(new ImageLongClickListener(poster, url, 8));
        hp.setVisible(ResourceIds.Ids.BADGE_A, true);
        hp.setVisible(ResourceIds.Ids.BADGE_B, true);
        hp.setVisible(ResourceIds.Ids.BADGE_C, true);
        // When the ji result over the empty-name check is non-zero, the title uses the
        // StringEncrypt.r text in place of the item's name.
        hp.setText(ResourceIds.Ids.TITLE, JniBridge.ji(TextUtils.isEmpty(vi.getVodName()) ? 1 : 0, 888287649, 1034384245, 972521380) != 0 ? StringEncrypt.r(new int[0], 803100866) : vi.getVodName());
        ViewTextBinder.bind(hp.itemView, vi.getOverlay1(), vi.getOverlay2(), vi.getOverlay3());
        // The click handler receives this adapter and the bound item.
        hp.itemView.setOnClickListener(new ClickHandler4(12, this, vi));
    }
}
