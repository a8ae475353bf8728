/*
 * Runs one deferred action on a SplashAdHolder: type 0 sends a win notification with the CPM cast
 * to int, and any other type finishes the zoom-out animation.
 */
package android;

import com.qq.e.ads.splash.SplashAD;

public final class SplashCallbackRunnable implements Runnable {
    public final int type;
    public final SplashAdHolder target;

    public SplashCallbackRunnable(SplashAdHolder target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        SplashAdHolder target = this.target;
        switch (type){
            case 0:
                // Unlike the default branch, this reads splashAd without a null check, so it must
                // be set.
                target.splashAd.sendWinNotification((int) target.getCpm());
                break;
            default:
                SplashAD splashAd = target.splashAd;
                if (splashAd != null) splashAd.zoomOutAnimationFinish();
        }

    }
}
