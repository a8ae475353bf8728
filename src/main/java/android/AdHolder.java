package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One GDT ad as the GroMore GDT adapter hands it to mediation (express view or full-screen ad),
 * with the price mediation gave it. Win and loss notices go to the ad (NativeAdTask2,
 * PeriodicTask 11, LossNotifyTask 6).
 */
public class AdHolder extends AdnAdapterBaseFunction {
    public String TAG = "GdtAd";
    public LiteAbstractAD ad;
    public NativeExpressADView adView;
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
