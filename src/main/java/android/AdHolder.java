package android;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One GDT ad as the GroMore GDT adapter hands it to mediation (express view or full-screen ad),
 * with the price mediation gave it. Win and loss notices go to the ad (NativeAdTask2,
 * PeriodicTask 11, LossNotifyTask 6).
 */
public class AdHolder extends PricedAdFunction {
    public String TAG = "GdtAd";
    public LiteAbstractAD ad;
    public NativeExpressADView adView;
}
