/*
 * Plain stand-in for com.qq.e.ads.dfa.GDTAppDialogClickListener of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.dfa;

/**
 * Told which button of the open-or-install dialog was pressed. The stand-in shows no such dialog.
 */
public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
