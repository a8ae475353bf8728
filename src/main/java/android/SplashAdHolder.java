package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.splash.SplashAD;

/**
 * One GDT splash ad of the GroMore GDT adapter, with the price mediation gave it
 * (SplashCallbackRunnable sends its win notice or ends its zoom-out; RunnableCallable 1 reads its
 * request id).
 */
public class SplashAdHolder extends AdnAdapterBaseFunction {
    public SplashAD splashAd;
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
