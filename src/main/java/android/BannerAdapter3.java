/*
 * Supplies full-size ImageView pages to a CustomizedBanner carousel. getItemCount reports the
 * banner's real count, or that count times a constant when it compares above 1. onBindViewHolder
 * maps each adapter position through toRealPosition to an entry in banner.items. Poster images
 * load with Glide only when itemListener is set and its owning fragment is attached, while clicks
 * go to the banner's own item listener.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

public final class BannerAdapter3 extends RecyclerView.Adapter {
    
    /**
     * Set from outside after construction; while it is null, pages still get click handling but no
     * image or long-press listener.
     */
    public PullRefreshHandler itemListener;
    public final CustomizedBanner banner;
    
    public BannerAdapter3(CustomizedBanner banner) {
        this.banner = banner;
    }
    
    @Override
    public final int getItemCount() {
        // Native integrity check: any non-zero result triggers a tamper reaction
        int check = JniBridge.x(1486007949);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperReaction.crash();
                    } else {
                        TamperExit.killProcess();
                    }
                } else {
                    TamperReaction.freeze();
                }
            } else {
                TamperExit.exit();
            }
            // Reporting zero items after a tamper reaction leaves the RecyclerView with nothing to
            // show.
            return 0;
        }
        int realSize = banner.getRealCount();
        if (!JniBridge.jgt(realSize, 1, 80130178, -2052709528, -1312641382)) {
            return realSize;
        }
        // For example, with 3 real items and a constant K, the adapter reports 3 times K
        // positions, each sent through toRealPosition before indexing items; with 1 item the raw
        // count is returned.
        return ConstEncrypt.a(-1987898103, -1189009379) * realSize;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        RecyclerView.ViewHolder viewHolder = (ItemViewHolder) holder;
        CustomizedBanner customizedBanner = this.banner;
        if (JniBridge.ji(customizedBanner.getRealCount(), -1635153329, 1469379927, -104906136) != 0) {
            // Uses the holder's absolute position rather than pos; -1 is RecyclerView.NO_POSITION,
            // meaning the holder has no live position, so binding stops.
            int position = viewHolder.getAbsoluteAdapterPosition();
            if (JniBridge.jeq(position, -1, 231865470, -1716840468, -1529293086)) {
                return;
            }
            View view = viewHolder.itemView;
            // Reset so a recycled view starts from its default alpha and position, whatever
            // changes were applied to it before.
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setTranslationZ(0.0f);
            int realPos = customizedBanner.toRealPosition(position);
            Object item = customizedBanner.items.get(realPos);
            ImageView imageView = (ImageView) view;
            // Cleared before any load so a recycled page does not show the previous item's
            // picture.
            imageView.setImageDrawable(null);
            if (JniBridge.jo(customizedBanner.itemClickListener, 1232049339, 1097012994, 950976201) != null) {
                // Captures the adapter, the banner's listener, the item and its real index, so a
                // click reports the underlying item rather than the inflated position.
                view.setOnClickListener(new ClickHandler4(this, customizedBanner.itemClickListener, item, realPos));
            }
            if (JniBridge.jo(this.itemListener, 1357491598, -1228798012, -695625926) == null) return;
            EpisodeFragment fragment = this.itemListener.owner;
            if (JniBridge.jo(item, 681889480, -1785980350, -1920275974) == null
                    || JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -1609003214, 1366471559,
                    -1043856955) == 0) return;
            // Items are expected to be BannerResponse.Banner; any other type throws
            // ClassCastException here.
            BannerResponse.Banner b = (BannerResponse.Banner) item;
            String u = b.getPosterImage();
            RequestOptions opts = (RequestOptions) new RequestOptions()
                    .placeholder(ResIds.DrawableIds.dt);
            // An empty poster cancels any Glide request on the view and shows the placeholder
            // drawable directly.
            if (JniBridge.ji(TextUtils.isEmpty(u) ? 1 : 0, -1921158188, -2143089789, 1033651495) != 0) {
                Glide.with(imageView).clear(imageView);
                imageView.setImageResource(ResIds.DrawableIds.dt);
            } else {
                Glide.with(imageView)
                        .load(u)
                        .apply(opts)
                        .listener(new PlaylistChangeListener(fragment, b))
                        .into(imageView);
            }
            // The long-press listener is set on both branches and receives the poster url even
            // when it is empty.
            imageView.setOnLongClickListener(new ImageLongClickListener(fragment, u, imageView));
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ct) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for both sizes, and FIT_XY stretches the image to fill the page
        // without keeping its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ItemViewHolder(imageView);
    }
}
