/*
 * Plain stand-in for com.anythink.nativead.api.ATNativeDislikeListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Told when the user presses a native ad's close button.
 */
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
