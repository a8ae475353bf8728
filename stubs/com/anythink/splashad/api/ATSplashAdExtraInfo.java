/*
 * Plain stand-in for com.anythink.splashad.api.ATSplashAdExtraInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.splashad.api;

/**
 * Extra facts given when a splash ad is dismissed.
 */
public class ATSplashAdExtraInfo {
    private final IATSplashEyeAd splashEyeAd;

    public ATSplashAdExtraInfo(IATSplashEyeAd splashEyeAd) {
        this.splashEyeAd = splashEyeAd;
    }

    /** The stand-in has no splash-eye (shrunk splash) ads, so this is null. */
    public IATSplashEyeAd getAtSplashEyeAd() {
        return splashEyeAd;
    }
}
