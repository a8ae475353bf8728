/*
 * Runnable that applies one action, chosen by mode, to the ad view held by AdHolder: mode 0
 * renders it, mode 1 destroys it, and any other mode sends a win notification with the CPM.
 */
package android;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeAdTask2 implements Runnable {
    public final int mode;
    public final AdHolder adHolder;

    public NativeAdTask2(AdHolder ah, int mode) {
        this.mode = mode;
        this.adHolder = ah;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: { // render
                NativeExpressADView adView = adHolder.adView;
                if (adView != null)
                    adView.render();
                break;
            }
            case 1: { // destroy
                NativeExpressADView adView = adHolder.adView;
                if (adView != null)
                    adView.destroy();
                break;
            }
            default: { // win notification
                // Unlike modes 0 and 1, a null adView here throws NullPointerException; the CPM is
                // narrowed to int by the cast.
                adHolder.adView.sendWinNotification((int) adHolder.getCpm());
            }
        }
    }
}
