/*
 * Plain stand-in for com.anythink.nativead.api.ATNativePrepareExInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/**
 * ATNativePrepareInfo with the app-info, permission and privacy click views of download ads.
 */
public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> appInfoClickViewList;
    private List<View> permissionClickViewList;
    private List<View> privacyClickViewList;

    public void setAppInfoClickViewList(List<View> views) {
        this.appInfoClickViewList = views;
    }

    public void setPermissionClickViewList(List<View> views) {
        this.permissionClickViewList = views;
    }

    public void setPrivacyClickViewList(List<View> views) {
        this.privacyClickViewList = views;
    }
}
