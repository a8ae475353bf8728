package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.function.Function;

/**
 * Loader state of GDT express ads in the GroMore GDT adapter: the mediation loader that hears of
 * failures, the callback that gets the loaded ads (event 60000), and the loaded ads by view
 * (NativeExpressAdListener fills it).
 */
public class ExpressAdLoader {
    public MediationAdLoaderBaseFunction baseFunction;
    public Function<SparseArray<Object>, Object> loadCallback;
    public Map adItems;

    /**
     * A failed load goes to the mediation loader with the error's code and message, or code 80001
     * when there is no error object, as the unified path reports it.
     */
    public static void onLoadError(ExpressAdLoader loader, AdError error) {
        MediationAdLoaderBaseFunction target = loader.baseFunction;
        if (target == null) {
            return;
        }
        if (error != null) {
            target.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            target.notifyAdFailed(80001, "error is null");
        }
    }
}
