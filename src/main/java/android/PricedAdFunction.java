package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

/**
 * A GDT ad object as the GroMore GDT adapter hands it to mediation, with the price mediation set
 * for it (its win notice sends that price). Its numbered functions answer nothing; get() gives its
 * values.
 */
public abstract class PricedAdFunction extends AdnAdapterBaseFunction {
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
