/*
 * Plain stand-in for com.anythink.core.api.ATNativeAdCustomRender of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

import android.view.View;

/**
 * Lets the app draw a mediated native ad itself inside a splash, interstitial or banner.
 */
public interface ATNativeAdCustomRender {
    View getMediationViewFromNativeAd(ATNativeAdInfo nativeAdInfo, ATAdInfo adInfo);
}
