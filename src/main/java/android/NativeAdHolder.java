package android;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT native ad of the GroMore GDT adapter: an express view (NativeAdTask renders, destroys
 * or bids it) or self-rendered ad data in a container (AdActionRunnable resumes, pauses, destroys
 * it), with the price mediation gave it.
 */
public class NativeAdHolder extends AdnAdapterBaseFunction {
    public NativeExpressADView adView;
    public NativeUnifiedADData adData;
    public ViewGroup adContainer;
    /** The price mediation set for this ad. */
    public double cpm;
    public final SparseArray<Object> values = new SparseArray<>();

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
