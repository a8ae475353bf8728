package android;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * One GDT interstitial of the GroMore GDT adapter, with the price mediation gave it
 * (InterstitialDestroyRunnable destroys it or sends its win notice).
 */
public class InterstitialHolder extends PricedAdFunction {
    public UnifiedInterstitialAD interstitialAd;
}
