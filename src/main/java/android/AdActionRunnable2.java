/*
 * Runs one of two actions on the native ad held by a NativeAdHolder3, chosen by the type fixed at
 * construction. Type 0 destroys the ad when one is set, and every other type sends a win
 * notification carrying the holder's CPM cast to int.
 */
package android;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class AdActionRunnable2 implements Runnable {
    public final int type;
    public final NativeAdHolder3 ad;

    public AdActionRunnable2(final NativeAdHolder3 ad, final int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int type = this.type;
        final NativeAdHolder3 ad = this.ad;
        switch (type) {
            default: {
                ad.nativeAd.sendWinNotification((int)ad.getCpm());
                break;
            }
            case 0: {
                final NativeUnifiedADData nativeAd = ad.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    break;
                }
                break;
            }
        }
    }
}
