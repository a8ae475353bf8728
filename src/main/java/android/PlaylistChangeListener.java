/*
 * Watches the Glide image load for one banner of an EpisodeFragment. A successful load is left for
 * Glide to show. A failed load removes that banner from the fragment's list and rebuilds the
 * banner view from the banners that remain, then refreshes blur, visibility and header offset.
 */
package android;

import android.graphics.drawable.Drawable;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlaylistChangeListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    /**
     * The banner whose image this listener watches; it is the entry removed when its load fails.
     */
    public final BannerResponse.Banner callback;

    /**
     * The fragment whose bannerItems and banner view are changed on failure.
     */
    public final EpisodeFragment owner;


    public PlaylistChangeListener(EpisodeFragment owner, BannerResponse.Banner banner) {
        this.callback = banner;
        this.owner = owner;
    }

    /**
     * Returning false lets Glide deliver the drawable to its target as usual.
     */
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = obj;
        // This callback is currently not used to update the UI directly.
        return false;
    }

    /**
     * On a passing check it returns true, so Glide skips its own failure handling for the target.
     * Every other result returns false.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException loadError, Object model,
            com.bumptech.glide.request.target.Target<Drawable> loadTarget, boolean isFirstResource) {
        BannerResponse.Banner item = this.callback;
        EpisodeFragment owner = this.owner;
        // Throws NullPointerException right away if the owner is null.
        owner.getClass();
        switch (JniBridge.x2(-2051601475)) {
            case 0:
                // Drop the banner whose image failed to load and refresh the banner views.
                if (JniBridge.jo(item, 1201383239, -109288688, -1908016857) != null && JniBridge.ji(owner.isAttachedWithContext() ? 1 : 0, 901095716, 1158539537, 1075475781) != 0 && JniBridge.jo(owner.bannerItems, 172335476, 217844794, 907776062) != null && JniBridge.jo(owner.banner, 520429015, 2001313610, 1492041709) != null && JniBridge.ji(owner.bannerItems.remove(item) ? 1 : 0, -1496073589, 30085459, -1749379416) != 0) {
                    // Reached only when the banner, an attached fragment, the item list and the
                    // banner view all exist and remove actually found the banner. The remove call
                    // both tests membership and deletes the entry.
                    ArrayList items = owner.bannerItems;
                    // When the failed banner was the last one, the list is set to null and the
                    // view gets two new empty lists.
                    if (JniBridge.ji(items.isEmpty() ? 1 : 0, 279267126, -1676627017, -1139291663) != 0) {
                        owner.bannerItems = null;
                        owner.banner.setItems(new ArrayList(), new ArrayList());
                    } else {
                        // Descriptions are built in the same order as items, one per banner, with
                        // a fallback string wherever posterDescription is null, so both lists
                        // passed to setItems have the same length.
                        ArrayList descriptions = new ArrayList(items.size());
                        Iterator iterator = items.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -558905349, -2084535076, 1842183767) != 0) {
                            BannerResponse.Banner next = (BannerResponse.Banner) iterator.next();
                            String posterDescription = next.getPosterDescription();
                            if (JniBridge.jo(posterDescription, -1719417009, 423666569, -1335797322) != null) {
                                descriptions.add(next.getPosterDescription());
                            } else {
                                descriptions.add(StringEncrypt.r(new int[0], 1426161718));
                            }
                        }
                        owner.banner.setItems(items, descriptions);
                        owner.preloadBannerImages();
                    }
                    // Blur is reloaded only while the fragment is visible. Visibility and header
                    // offset are updated either way.
                    if (JniBridge.ji(owner.fragmentVisible ? 1 : 0, 1700287707, 1285765749, 425284574) != 0) {
                        owner.loadBannerBlur();
                    }
                    owner.updateBannerVisibility();
                    owner.updateHeaderOffset();
                }
                // True is returned even when no banner was removed, so on a passing check Glide
                // never applies its failure handling.
                return true;
            case 1:
                FallbackHandler.onCheckFailed();
                return false;
            case 2:
                ErrorReporter.reportCheckFault();
                return false;
            case 3:
                FallbackHandler.onCheckAborted();
                return false;
            default:
                ErrorReporter.reportUnexpectedState();
                return false;
        }
    }
}
