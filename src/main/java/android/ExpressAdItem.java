package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/**
 * One GDT express (template) ad of the GroMore GDT adapter: its view, the loader it came from,
 * the mediation callback its events go to (NativeExpressAdListener fills them with
 * EventDispatcher), whether it was released, and the price mediation gave it (AdRunnable renders,
 * destroys or bids it).
 */
public class ExpressAdItem extends PricedAdFunction {
    public NativeExpressADView adView;
    public ExpressAdLoader loader;
    public Function<SparseArray, Object> eventCallback;
    public boolean released;
}
