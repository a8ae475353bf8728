package android;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT native ad of the GroMore GDT adapter: an express view (NativeAdTask renders, destroys
 * or bids it) or self-rendered ad data in a container (AdActionRunnable resumes, pauses, destroys
 * it), with the price mediation gave it.
 */
public class NativeAdHolder extends PricedAdFunction {
    public NativeExpressADView adView;
    public NativeUnifiedADData adData;
    public ViewGroup adContainer;
}
