/*
 * Plain stand-in for com.anythink.nativead.api.ATNativeView of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import android.content.Context;

/**
 * The frame a native ad is rendered into (current name of ATNativeAdView).
 */
public class ATNativeView extends ATNativeAdView {
    public ATNativeView(Context context) {
        super(context);
    }
}
