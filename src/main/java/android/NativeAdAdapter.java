/*
 * Maps a mediation SDK's numbered function calls onto one NativeUnifiedAD. call converts the
 * incoming ValueSet to a SparseArray and passes it to applyFunction, which switches on the id.
 * 40036 creates the ad, 40019 and 40020 set the maximum and minimum video duration, 40037 stores a
 * mapper and starts a load, and 40025 sets global extra user data. nativeAd is the shared state,
 * so 40036 must come first or the duration and load calls do nothing.
 */
package android;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class NativeAdAdapter extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Built with kind 1 and this adapter, and passed as the listener to every NativeUnifiedAD that
     * applyFunction creates.
     */
    public final AdListener2 listener = new AdListener2(1, this);
    /**
     * Replaced from the caller's object on each 40037 call that finds a nativeAd.
     */
    public Function mapper;
    public NativeUnifiedAD nativeAd;

    /**
     * get and values both return null, so this bridge exposes no values of its own.
     */
    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        // The result of applyFunction is dropped and null is returned, the same as applyFunction
        // returns for every id.
        applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
        return null;
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        if (i == 40036) {
            // Key 50000 gives the string passed as the second NativeUnifiedAD constructor argument
            // and key 10000 gives the Context; either one is null if absent.
            String str = (String) MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            Context context = (Context) MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
            Objects.toString(context);
            PrefsProvider.traceThread();
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, str, this.listener);
            this.nativeAd = nativeUnifiedAD;
            // Only logs when the current thread is not named gm_t_main; the ad is created and
            // stored either way.
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                MediationApiLog.i(NativeAdAdapter.class.getName(), "created off gm_t_main: " + context);
            }
        } else if (i == 40019) {
            Map map = (Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            PrefsProvider.traceThread();
            if (map != null) {
                Object obj = map.get("key_gdt_max_video_duration");
                // Applied only for a positive Integer with an existing nativeAd: 30 sets 30, while
                // 0, a non-Integer, or a call before 40036 is ignored.
                if ((obj instanceof Integer) && ((Integer) obj).intValue() > 0 && this.nativeAd != null) {
                    this.nativeAd.setMaxVideoDuration(((Integer) obj).intValue());
                }
            }
        } else if (i == 40020) {
            Map map2 = (Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map2);
            PrefsProvider.traceThread();
            if (map2 != null) {
                Object obj2 = map2.get("key_gdt_min_video_duration");
                if ((obj2 instanceof Integer) && ((Integer) obj2).intValue() > 0 && this.nativeAd != null) {
                    this.nativeAd.setMinVideoDuration(((Integer) obj2).intValue());
                }
            }
        } else if (i == 40037) {
            Object objectValue = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
            // Key 10013 supplies the count passed to loadData and defaults to 0 when missing.
            int num = ((Integer) MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0)).intValue();
            Objects.toString(objectValue);
            PrefsProvider.traceThread();
            // Without an earlier 40036 call nothing happens here, and the mapper is not stored
            // either.
            if (this.nativeAd != null) {
                this.mapper = AdnAdapterBridgeWrapper.covertToFunction(objectValue);
                this.nativeAd.loadData(num);
            }
        } else if (i == 40025) {
            Map map3 = (Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map3);
            PrefsProvider.traceThread();
            if (map3 != null) {
                // GlobalSetting.setExtraUserData is a static call, so the map is not tied to this
                // nativeAd and may be set before it exists.
                GlobalSetting.setExtraUserData(map3);
            }
        }
        return null;
    }
}
