package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT self-rendered native ad loaded by NativeAdLoader2 (NativeAdLoadListener2 hands it to
 * mediation): the ad data, the loader and adapter-side loader it came from, the slot it was asked
 * for, and the price mediation gave it (AdActionRunnable2 destroys or bids it).
 */
public class NativeAdHolder3 extends AdnAdapterBaseFunction {
    public final NativeAdLoader2 owner;
    public final NativeUnifiedADData nativeAd;
    public final GdtNativeLoader config;
    public final MediationAdSlotValueSet slot;
    /** The price mediation set for this ad, the ad's own eCPM until then. */
    public double cpm;
    public final SparseArray<Object> values = new SparseArray<>();

    public NativeAdHolder3(NativeAdLoader2 owner, NativeUnifiedADData nativeAd, GdtNativeLoader config, MediationAdSlotValueSet slot) {
        this.owner = owner;
        this.nativeAd = nativeAd;
        this.config = config;
        this.slot = slot;
        this.cpm = nativeAd == null ? 0.0 : Math.max(0, nativeAd.getECPM());
    }

    public double getCpm() {
        return this.cpm;
    }

    @Override
    public Object applyFunction(int funcId, SparseArray oriValue, Class returnType) {
        return null;
    }

    @Override
    public SparseArray get() {
        return this.values;
    }
}
