/*
 * Plain stand-in for com.anythink.nativead.api.ATNativeNetworkListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Load result of an ATNative request.
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
