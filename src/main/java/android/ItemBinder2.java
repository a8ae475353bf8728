/*
 * Static helpers that fill an ItemViewHolder from a VodItem. They load an image through
 * GlideImageLoader, set title text and overlay texts through ViewTextBinder, and set or clear a
 * long-click listener on the whole item. bindItemWithType picks the image url and ImageKind from
 * the view type. bindItem always uses the cover url as a POSTER and sets the scoreOverlay
 * visibility from ConstEncrypt.a.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class ItemBinder2 {
    public static void bindItemWithType(ItemViewHolder holder, VodPageResponse.VodItem item, boolean isActive, int viewType) {
        ImageView imageView = (ImageView) holder.getView(AppR.id.img);

        // View type 3 uses the url from formatItem; every other type uses the cover url from
        // formatItemCover.
        String imageUrl = viewType == 3 ? RuleFormatter.formatItem(item) : RuleFormatter.formatItemCover(item);
        // Type 3, checked through JniBridge.jeq, gives COVER. Otherwise POSTER is used when
        // ColorPolicy.isSpecialType accepts the type and JniBridge.ji returns nonzero, and DEFAULT
        // in all other cases.
        GlideImageLoader.loadImageDefault(imageView, imageUrl, JniBridge.jeq(viewType, 3,
                -335870823, -1059694884, 462384949)
                ? ImageKind.COVER
                : JniBridge.ji(
                ColorPolicy.isSpecialType(viewType) ? 1 : 0,
                -1375337709, -313220882, 1945149069
        ) != 0
                ? ImageKind.POSTER
                : ImageKind.DEFAULT);

        bindLongClick(holder, imageView, imageUrl, isActive);

        // A null or empty name is replaced by a fixed text from StringEncrypt.r when JniBridge.ji
        // returns nonzero. The blurb below follows the same rule.
        holder.setText(AppR.id.vodTitle, JniBridge.ji(TextUtils.isEmpty(item.getVodName()) ? 1 : 0, -670586337,
                -732434244, 1022519251) != 0
                ? StringEncrypt.r(new int[]{}, 803100866)
                : item.getVodName());

        holder.setText(AppR.id.desc, JniBridge.ji(TextUtils.isEmpty(item.getVodBlurb()) ? 1 : 0, -1678876548, -1415253600, 15248556) != 0
                ? StringEncrypt.r(new int[]{}, 803100866)
                : item.getVodBlurb());

        ViewTextBinder.bind(holder.itemView, item.getOverlay1(), item.getOverlay2(), item.getOverlay3());
    }

    public static void bindItem(ItemViewHolder holder, VodPageResponse.VodItem item, boolean isActive) {
        ImageView imageView = (ImageView) holder.getView(AppR.id.img);
        String imageUrl = RuleFormatter.formatItemCover(item);
        GlideImageLoader.loadImageDefault(imageView, imageUrl, ImageKind.POSTER);
        bindLongClick(holder, imageView, imageUrl, isActive);

        holder.setText(AppR.id.vodName, JniBridge.ji(TextUtils.isEmpty(item.getVodName()) ? 1 : 0, 490138092,
                -104266324, -732049104) != 0
                ? StringEncrypt.r(new int[]{}, 803100866)
                : item.getVodName());

        holder.getView(AppR.id.scoreOverlay).setVisibility(ConstEncrypt.a(1380985955, 1660031259));

        ViewTextBinder.bind(holder.itemView, item.getOverlay1(), item.getOverlay2(), item.getOverlay3());
    }

    public static void bindLongClick(ItemViewHolder holder, ImageView imageView, String imageUrl, boolean isActive){
        // A 0 flag clears the listener, so a recycled holder does not keep the long-click of an
        // earlier active item.
        int activeFlag = JniBridge.ji(isActive ? 1 : 0, 988364042, -176607127, -13488109);
        View itemView = holder.itemView;
        if (activeFlag == 0) {
            itemView.setOnLongClickListener(null);
        } else {
            itemView.setOnLongClickListener(new ImageLongClickListener(imageView, imageUrl, 9));
        }
    }
}
