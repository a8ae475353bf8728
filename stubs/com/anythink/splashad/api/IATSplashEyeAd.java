/*
 * Plain stand-in for com.anythink.splashad.api.IATSplashEyeAd of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.splashad.api;

/**
 * A splash ad shrunk to a corner after the splash. The stand-in never makes one.
 */
public interface IATSplashEyeAd {
}
