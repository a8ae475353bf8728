/*
 * Plain stand-in for com.qq.e.comm.managers.GDTAdManager of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

/**
 * SDK-wide services.
 */
public class GDTAdManager {
    /**
     * Shows the dialog for apps an ad downloaded but that are not installed or opened yet. Blank ads
     * download nothing, so there is no dialog: returns 0 and the listener is not called.
     */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
