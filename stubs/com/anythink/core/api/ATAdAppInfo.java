/*
 * Plain stand-in for com.anythink.core.api.ATAdAppInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

/**
 * App details of a download ad. Blank stand-in ads carry none, so every field is empty.
 */
public class ATAdAppInfo {
    public String getPublisher() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getFunctionUrl() {
        return "";
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getAppPermissonUrl() {
        return "";
    }
}
