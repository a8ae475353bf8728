/*
 * Receives load results for a NativeAdLoader2 and reports them to that loader's
 * MediationAdLoaderBaseFunction. A successful load reports only the first non-null ad, wrapped in
 * a NativeAdHolder3 with the loader's slot values. A null or empty list and a no-ad error are
 * reported as failures.
 */
package android;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeAdLoadListener2 implements NativeADUnifiedListener {
    public final NativeAdLoader2 loader;

    public NativeAdLoadListener2(NativeAdLoader2 nativeAdLoader) {
        this.loader = nativeAdLoader;
    }

    @Override
    public final void onADLoaded(List list) {
        NativeAdLoader2 nativeAdLoader = this.loader;
        MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction = nativeAdLoader.baseFunction;
        if (list != null && list.size() > 0) {
            // Only the first non-null element is wrapped and reported; if every element is null,
            // the method returns without reporting success or failure.
            for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                if (nativeUnifiedADData != null) {
                    NativeAdHolder3 holder = new NativeAdHolder3(nativeAdLoader, nativeUnifiedADData, nativeAdLoader.loader, nativeAdLoader.slotValues);
                    mediationAdLoaderBaseFunction.notifyAdSuccess(holder, nativeAdLoader.slotValues);
                    break;
                }
            }
            return;
        }
        // 80001 is the code for an empty result here and also for a null error in onNoAD.
        mediationAdLoaderBaseFunction.notifyAdFailed(80001, "load list is empty");
    }

    @Override
    public final void onNoAD(AdError adError) {
        MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction = this.loader.baseFunction;
        if (adError != null) {
            mediationAdLoaderBaseFunction.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            mediationAdLoaderBaseFunction.notifyAdFailed(80001, "error is null");
        }
    }
}
