/*
 * Plain stand-in for com.anythink.nativead.api.NativeAd of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShakeViewListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One loaded native ad, self-rendered, with blank material. renderAdContainer puts the app's view
 * (or a blank view) in the frame; prepare() reports the impression.
 */
public class NativeAd {
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material = new BlankMaterial();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATAdRevenueListener revenueListener;
    private ATAppDownloadListener downloadListener;
    private boolean impressed;
    private boolean destroyed;

    public NativeAd(String placementId) {
        this.adInfo = new ATAdInfo(placementId, 0);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        // The stub stores this listener and the download listener below but never calls either, so
        // no revenue or download events ever arrive.
        this.revenueListener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /** Stand-in ads are self-rendered, never express. */
    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    /**
     * Puts the app's self-render view (or, with none, a blank view) into the frame.
     */
    public void renderAdContainer(ATNativeView view, View selfRenderView) {
        if (view == null || destroyed) {
            return;
        }
        View content = selfRenderView != null ? selfRenderView : new View(view.getContext());
        if (content.getParent() instanceof ViewGroup && content.getParent() != view) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        if (content.getParent() == null) {
            view.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Registers the bound views and reports the impression once.
     */
    public void prepare(ATNativeView view, ATNativePrepareInfo info) {
        // The views in info are ignored, so no click ever reaches onAdClicked. The impression is
        // posted on the next task whether or not the view is on screen.
        if (destroyed || impressed) {
            return;
        }
        impressed = true;
        ATSDK.post(() -> {
            if (!destroyed && eventListener != null) {
                eventListener.onAdImpressed(view, adInfo);
            }
        });
    }

    /** The SDK's own spelling. */
    public void destory() {
        // The stub only drops the event and dislike listeners. The revenue and download listeners
        // stay set.
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }

    /**
     * Blank material: no texts, no images, no SDK views.
     */
    static final class BlankMaterial implements ATNativeMaterial {
        /**
         * Unlike the SDK's material, which carries the network's content, every text here is
         * empty, each size is 0, and every SDK view is null.
         */
        @Override public String getTitle() { return ""; }
        @Override public String getDescriptionText() { return ""; }
        @Override public String getIconImageUrl() { return ""; }
        @Override public String getMainImageUrl() { return ""; }
        @Override public int getMainImageWidth() { return 0; }
        @Override public int getMainImageHeight() { return 0; }
        @Override public List<String> getImageUrlList() { return Collections.emptyList(); }
        @Override public String getCallToActionText() { return ""; }
        @Override public String getAdChoiceIconUrl() { return ""; }
        @Override public String getAdFrom() { return ""; }
        @Override public String getAdvertiserName() { return ""; }
        @Override public Double getStarRating() { return 0.0; }
        @Override public double getAppPrice() { return 0.0; }
        @Override public int getAppCommentNum() { return 0; }
        @Override public String getVideoUrl() { return ""; }
        @Override public int getVideoWidth() { return 0; }
        @Override public int getVideoHeight() { return 0; }
        @Override public double getVideoDuration() { return 0.0; }
        @Override public String getAdType() { return "2"; }
        @Override public int getNativeType() { return 1; }
        @Override public int getNativeAdInteractionType() { return 2; }
        @Override public int getNativeExpressWidth() { return 0; }
        @Override public int getNativeExpressHeight() { return 0; }
        @Override public Map<String, Object> getNetworkInfoMap() { return Collections.emptyMap(); }
        @Override public ATAdAppInfo getAdAppInfo() { return new ATAdAppInfo(); }
        @Override public Object getNativeCustomVideo() { return null; }
        @Override public Bitmap getAdLogo() { return null; }
        @Override public View getAdLogoView() { return null; }
        @Override public View getAdIconView() { return null; }
        @Override public View getAdMediaView(Object... objects) { return null; }
        @Override public View getShakeView(int width, int height, ATShakeViewListener listener) { return null; }
        @Override public View getSlideView(int width, int height, int repeat, ATShakeViewListener listener) { return null; }
    }
}
