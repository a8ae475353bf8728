/*
 * Runs one of two actions on an InterstitialHolder's interstitial ad, chosen by the type fixed at
 * construction. Type 0 destroys the ad when one is set, and any other value sends a win
 * notification carrying the holder's CPM cast to int.
 */
package android;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialDestroyRunnable implements Runnable {
    public final int type;
    public final InterstitialHolder owner;

    public InterstitialDestroyRunnable(final InterstitialHolder owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final InterstitialHolder owner = this.owner;
        switch (type) {
            default: {
                owner.interstitialAd.sendWinNotification((int)owner.getCpm());
                break;
            }
            case 0: {
                final UnifiedInterstitialAD interstitialAd = owner.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    // Clearing the field means a second type-0 run finds null and does nothing.
                    owner.interstitialAd = null;
                    break;
                }
                break;
            }
        }
    }
}
