package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/**
 * One GDT express (template) ad of the GroMore GDT adapter: its view, the loader it came from,
 * the mediation callback its events go to (NativeExpressAdListener fills them with
 * EventDispatcher), whether it was released, and the price mediation gave it (AdRunnable renders,
 * destroys or bids it).
 */
public class ExpressAdItem extends AdnAdapterBaseFunction {
    public NativeExpressADView adView;
    public ExpressAdLoader loader;
    public Function<SparseArray, Object> eventCallback;
    public boolean released;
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
