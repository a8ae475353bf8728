/*
 * Plain stand-in for com.anythink.core.api.ATAdMultipleLoadedListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

import java.util.List;

/**
 * Told when a load filled more than one ad source. The stand-in fills one blank ad, so it is never
 * called.
 */
public interface ATAdMultipleLoadedListener {
    void onAdMultipleLoaded(List<ATAdInfo> infos);
}
