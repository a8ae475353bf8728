package android;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT self-rendered native ad loaded by NativeAdLoader2 (NativeAdLoadListener2 hands it to
 * mediation): the ad data, the loader and adapter-side loader it came from, the slot it was asked
 * for, and the price mediation gave it (AdActionRunnable2 destroys or bids it).
 */
public class NativeAdHolder3 extends PricedAdFunction {
    public final NativeAdLoader2 owner;
    public final NativeUnifiedADData nativeAd;
    public final GdtNativeLoader config;
    public final MediationAdSlotValueSet slot;

    public NativeAdHolder3(NativeAdLoader2 owner, NativeUnifiedADData nativeAd, GdtNativeLoader config, MediationAdSlotValueSet slot) {
        this.owner = owner;
        this.nativeAd = nativeAd;
        this.config = config;
        this.slot = slot;
        this.cpm = nativeAd == null ? 0.0 : Math.max(0, nativeAd.getECPM());
    }
}
