/*
 * Plain stand-in for com.anythink.banner.api.ATBannerView of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.Map;

/**
 * A banner slot. loadAd() fills it with a blank view and reports onBannerLoaded, then onBannerShow
 * once the banner is attached to a window.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private Map<String, Object> localExtra;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (destroyed) {
                return;
            }
            ATBannerListener l = listener;
            removeAllViews();
            // The blank slot: an empty view filling the banner.
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loaded = true;
            if (l != null) {
                l.onBannerLoaded();
            }
            reportShowIfAttached();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShowIfAttached();
    }

    private void reportShowIfAttached() {
        if (loaded && !shown && !destroyed && isAttachedToWindow()) {
            shown = true;
            ATSDK.post(() -> {
                if (!destroyed && listener != null) {
                    listener.onBannerShow(new ATAdInfo(placementId, 0));
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
