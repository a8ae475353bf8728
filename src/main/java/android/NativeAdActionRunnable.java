/*
 * Runs one action, chosen by an int code, on the NativeUnifiedADData of a NativeAdHolder2,
 * packaged as a Runnable that can be posted for later execution. Codes 0 to 4 resume, pause the
 * video, destroy, pause the app download and resume it. Code 5 sends a win notification with the
 * holder's CPM, and any other code sends negative feedback.
 */
package android;

import com.qq.e.ads.nativ.NativeUnifiedADData;

// 原生广告操作任务（恢复/暂停/销毁等）
public final class NativeAdActionRunnable implements Runnable {
    public final NativeAdHolder2 ad;
    public final int action;

    /**
     * The holder's adData is read when run executes, not when the task is created, so a later
     * change to adData is what gets acted on.
     */
    public NativeAdActionRunnable(NativeAdHolder2 nativeAdHolder, int action) {
        this.action = action;
        this.ad = nativeAdHolder;
    }

    @Override
    public final void run() {
        int i = this.action;
        NativeAdHolder2 nativeAdHolder = this.ad;
        // Every action except code 5 checks adData for null and does nothing when it is absent.
        switch (i) {
            case 0:
                NativeUnifiedADData nativeUnifiedADData = nativeAdHolder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.resume();
                    return;
                }
                return;
            case 1:
                NativeUnifiedADData nativeUnifiedADData2 = nativeAdHolder.adData;
                if (nativeUnifiedADData2 != null) {
                    nativeUnifiedADData2.pauseVideo();
                    return;
                }
                return;
            case 2:
                NativeUnifiedADData nativeUnifiedADData3 = nativeAdHolder.adData;
                if (nativeUnifiedADData3 != null) {
                    nativeUnifiedADData3.destroy();
                    return;
                }
                return;
            case 3:
                NativeUnifiedADData nativeUnifiedADData4 = nativeAdHolder.adData;
                if (nativeUnifiedADData4 != null) {
                    nativeUnifiedADData4.pauseAppDownload();
                    return;
                }
                return;
            case 4:
                NativeUnifiedADData nativeUnifiedADData5 = nativeAdHolder.adData;
                if (nativeUnifiedADData5 != null) {
                    nativeUnifiedADData5.resumeAppDownload();
                    return;
                }
                return;
            case 5:
                // Code 5 has no null check, so adData must be set before this runs; if getCpm
                // returns a floating value, the int cast truncates it, for example 12.9 becomes
                // 12.
                nativeAdHolder.adData.sendWinNotification((int) nativeAdHolder.getCpm());
                return;
            default:
                NativeUnifiedADData nativeUnifiedADData6 = nativeAdHolder.adData;
                if (nativeUnifiedADData6 != null) {
                    nativeUnifiedADData6.negativeFeedback();
                    return;
                }
                return;
        }
    }
}
