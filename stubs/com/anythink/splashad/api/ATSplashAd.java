/*
 * Plain stand-in for com.anythink.splashad.api.ATSplashAd of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A splash ad. loadAd() reports onAdLoaded(false); show() puts the app's rendering of it (or a
 * blank view) in the container and reports onAdShow, then onAdDismiss.
 */
public class ATSplashAd {
    private final String placementId;
    private final int fetchTimeout;
    private ATSplashExListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private ATAdMultipleLoadedListener multipleLoadedListener;
    private ATAdRevenueListener revenueListener;
    private ATNativeAdCustomRender customRender;
    private ATAppDownloadListener downloadListener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout) {
        this.placementId = placementId;
        this.listener = listener;
        this.fetchTimeout = fetchTimeout;
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {
        this.multipleLoadedListener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
        this.customRender = render;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            ATSplashExListener l = listener;
            ready = true;
            if (l != null) {
                l.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The cached ads ready to show: one blank ad after a load, none otherwise.
     */
    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (ready) {
            list.add(new ATAdInfo(placementId, 0));
        }
        return list;
    }

    /**
     * Shows the loaded ad filling the container, then dismisses it. The ad is a mediated native ad
     * with blank material: the app's renderer (setNativeAdCustomRender) draws it, or a blank view
     * stands in when there is no renderer or it draws nothing.
     */
    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId, 0);
        View rendered = customRender == null ? null : customRender.getMediationViewFromNativeAd(
                new ATNativeAdInfo(new NativeAd(placementId).getAdMaterial()), info);
        final View slot = rendered != null ? rendered : new View(activity);
        if (container != null) {
            container.addView(slot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
            ATSDK.post(() -> {
                if (container != null) {
                    container.removeView(slot);
                }
                if (listener != null) {
                    listener.onAdDismiss(info, new ATSplashAdExtraInfo(null));
                }
            });
        });
    }
}
