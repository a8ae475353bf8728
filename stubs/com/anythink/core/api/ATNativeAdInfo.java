/*
 * Plain stand-in for com.anythink.core.api.ATNativeAdInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;

/**
 * A mediated native ad handed to an ATNativeAdCustomRender. Its material is blank.
 */
public class ATNativeAdInfo {
    private final ATNativeMaterial material;
    private ATNativePrepareInfo prepareInfo;

    public ATNativeAdInfo(ATNativeMaterial material) {
        this.material = material;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    /**
     * Registers the views the app bound; a blank ad has nothing to track on them.
     */
    public void prepare(ATNativePrepareInfo info) {
        this.prepareInfo = info;
    }
}
