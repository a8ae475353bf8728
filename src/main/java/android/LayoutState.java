package android;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;

/**
 * The state of one banner slot kept by BannerAdListener: where the banner goes, its placement, the
 * events callback and, once created, the banner view. apply(width) creates and loads the banner.
 */
public final class LayoutState {
    /** Standard banner shape: 320 x 50. */
    public static final int BANNER_WIDTH_UNITS = 320;
    public static final int BANNER_HEIGHT_UNITS = 50;

    public Context context;
    public String placementId;
    public FrameLayout container;
    /** ActionListenerTwo of kind 9 whose target is the BannerEventListener. */
    public ActionListenerTwo callback;
    /** Requested banner width in pixels; 0 means "measure the container". */
    public int size;
    /** The banner's SDK listener (the BannerAdListener that owns this state). */
    public ATBannerListener listener;
    public ATBannerView bannerView;

    /**
     * The container's width when it has been laid out, else 0.
     */
    public final int measureSize() {
        FrameLayout container = this.container;
        if (container == null) {
            return 0;
        }
        int width = container.getWidth();
        if (width <= 0) {
            width = container.getMeasuredWidth();
        }
        return Math.max(width, 0);
    }

    /**
     * The container's width after a layout pass (same measure as measureSize).
     */
    public final int measureContent() {
        return measureSize();
    }

    /**
     * Creates the banner at the given width (height in the 320 x 50 shape), puts it in the container
     * in place of anything there, and starts loading it.
     */
    public final void apply(int width) {
        Context context = this.context;
        FrameLayout container = this.container;
        if (context == null || container == null || width <= 0) {
            return;
        }
        this.size = width;
        if (bannerView != null) {
            bannerView.destroy();
        }
        ATBannerView view = new ATBannerView(context);
        view.setPlacementId(placementId);
        view.setBannerAdListener(listener);
        int height = width * BANNER_HEIGHT_UNITS / BANNER_WIDTH_UNITS;
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(width, height));
        this.bannerView = view;
        view.loadAd();
    }
}
