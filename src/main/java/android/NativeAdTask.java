/*
 * Runs a single action on a holder's NativeExpressADView, chosen by a mode fixed at construction.
 * Mode 0 renders the view, mode 1 destroys it, and any other value sends a win notification
 * carrying the holder's cpm cast to int. Modes 0 and 1 skip a null view. The default path does not
 * check for null.
 */
package android;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeAdTask implements Runnable {
    public final int mode;
    public final NativeAdHolder holder;

    public NativeAdTask(NativeAdHolder nativeAdHolder, int type) {
        this.mode = type;
        this.holder = nativeAdHolder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        NativeAdHolder holder = this.holder;
        switch (mode) {
            case 0:
                NativeExpressADView adView = holder.adView;
                if (adView != null) {
                    adView.render();
                }
                break;
            case 1:
                NativeExpressADView nativeExpressADView2 = holder.adView;
                if (nativeExpressADView2 != null) {
                    nativeExpressADView2.destroy();
                    break;
                }
                break;
            default:
                holder.adView.sendWinNotification((int) holder.getCpm());
                break;
        }
    }
}
