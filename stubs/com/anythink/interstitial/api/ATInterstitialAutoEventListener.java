/*
 * Plain stand-in for com.anythink.interstitial.api.ATInterstitialAutoEventListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/**
 * Show events of an auto-loaded interstitial. Every callback does nothing unless overridden.
 */
public abstract class ATInterstitialAutoEventListener {
    public void onInterstitialAdShow(ATAdInfo adInfo) {
    }

    public void onInterstitialAdClose(ATAdInfo adInfo) {
    }

    public void onInterstitialAdClicked(ATAdInfo adInfo) {
    }

    public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
    }

    public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
    }

    public void onInterstitialAdVideoError(AdError adError) {
    }

    public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
    }

    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }
}
