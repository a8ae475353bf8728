package android;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.R;

import java.util.ArrayList;

/**
 * A rank list: poster cells (RecyclerBinder, type 0) or wide rows (ItemAdapter, type 3), each
 * with its rank. While placeholder is set the rows are skeletons parsed from the screen's fixed
 * sample and show no pictures.
 */
public class ItemBinder extends MultiTypeAdapter {
    public boolean listMode;
    public boolean placeholder;

    public ItemBinder() {
        super(new ArrayList());
        addItemType(ItemModel.TYPE_POSTER, new RecyclerBinder(this));
        addItemType(ItemModel.TYPE_WIDE, new ItemAdapter(this));
    }

    public final void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    public final boolean isListMode() {
        return listMode;
    }

    /** Wide rows take one column, posters three. */
    public static RecyclerView.LayoutManager createLayoutManager(Context context, ItemBinder adapter) {
        return new GridLayoutManager(context, adapter.isListMode() ? 1 : 3);
    }

    /** Binds a poster cell. */
    public static void bind(ItemBinder adapter, ItemViewHolder holder, ItemModel model, int kind) {
        bindItem(adapter, holder, model, kind);
    }

    /** Binds a row: rank, title, remarks and, unless placeholder, the picture. */
    public static void bindItem(ItemBinder adapter, ItemViewHolder holder, ItemModel model, int kind) {
        VodPageResponse.VodItem vod = model.item;
        TextView rank = holder.itemView.findViewById(R.id.rank_item_no);
        TextView title = holder.itemView.findViewById(R.id.rank_item_title);
        TextView remarks = holder.itemView.findViewById(R.id.rank_item_remarks);
        ImageView cover = holder.itemView.findViewById(R.id.rank_item_cover);
        if (rank != null) {
            rank.setText(String.valueOf(model.rank));
        }
        if (title != null) {
            title.setText(vod == null || vod.getVodName() == null ? "" : vod.getVodName());
        }
        if (remarks != null) {
            remarks.setText(vod == null || vod.getVodRemarks() == null ? "" : vod.getVodRemarks());
        }
        if (cover != null) {
            String picture = adapter.placeholder || vod == null ? null
                    : kind == ItemModel.TYPE_WIDE ? RuleFormatter.formatItem(vod) : RuleFormatter.formatItemCover(vod);
            if (TextUtils.isEmpty(picture)) {
                Glide.with(cover).clear(cover);
                cover.setImageDrawable(null);
            } else {
                Glide.with(cover).load(picture).into(cover);
            }
        }
    }
}
