/*
 * Plain stand-in for com.anythink.core.api.ATAdInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

/**
 * Facts about the ad that filled a placement. The stand-in's blank ads earn nothing.
 */
public class ATAdInfo {
    private final String placementId;
    private final int adSourceAdType;

    public ATAdInfo(String placementId, int adSourceAdType) {
        this.placementId = placementId;
        this.adSourceAdType = adSourceAdType;
    }

    /** Blank ads never pay. */
    public double getEcpm() {
        return 0.0;
    }

    public int getAdSourceAdType() {
        return adSourceAdType;
    }

    public String getAdSourceCustomExt() {
        return "";
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", ecpm=0.0, blank stand-in}";
    }
}
