/*
 * Runs one operation on an express ad item, chosen by the action code given at construction, so
 * the work can be posted elsewhere as a plain Runnable. Code 0 renders the ad's view, code 1
 * destroys it, and any other code sends a win notification carrying the item's CPM cast to an int.
 */
package android;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class AdRunnable implements Runnable {
    public final ExpressAdItem ad;
    public final int action;

    public AdRunnable(ExpressAdItem ad, int action) {
        this.action = action;
        this.ad = ad;
    }

    @Override
    public void run() {
        int action = this.action;
        ExpressAdItem ad = this.ad;
        switch (action) {
            case 0:
                NativeExpressADView viewToRender = ad.adView;
                // When the view is missing, render and destroy do nothing.
                if (viewToRender != null) {
                    viewToRender.render();
                    break;
                }
                break;
            case 1:
                NativeExpressADView viewToDestroy = ad.adView;
                if (viewToDestroy != null) {
                    viewToDestroy.destroy();
                    break;
                }
                break;
            default:
                NativeExpressADView winningView = ad.adView;
                winningView.sendWinNotification(
                        (int) ad.getCpm()
                );
                break;
        }
    }
}
