/*
 * Plain stand-in for com.qq.e.ads.splash.SplashAD of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.splash;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.IBidding;

/**
 * A splash ad. Only the bidding report and the end of the zoom-out are called by the app.
 */
public class SplashAD extends LiteAbstractAD implements IBidding {
    private boolean zoomOutFinished;

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void zoomOutAnimationFinish() {
        zoomOutFinished = true;
    }
}
