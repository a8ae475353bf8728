package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * One GDT interstitial of the GroMore GDT adapter, with the price mediation gave it
 * (InterstitialDestroyRunnable destroys it or sends its win notice).
 */
public class InterstitialHolder extends AdnAdapterBaseFunction {
    public UnifiedInterstitialAD interstitialAd;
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
