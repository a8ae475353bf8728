/*
 * Plain stand-in for com.anythink.core.api.ATAdRevenueListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

/**
 * Told when a shown ad is paid for. Blank stand-in ads are never paid, so it is never called.
 */
public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo info);
}
