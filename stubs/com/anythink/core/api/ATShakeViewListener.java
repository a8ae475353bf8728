/*
 * Plain stand-in for com.anythink.core.api.ATShakeViewListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

/**
 * Told when a shake or slide view goes away.
 */
public interface ATShakeViewListener {
    void onDismiss();
}
