/*
 * Bridges an ad mediation layer to an interstitial ad SDK. Callers invoke call with a function id
 * and a value set, which is converted to a SparseArray and routed through applyFunction. Id 40017
 * creates the UnifiedInterstitialAD. Ids 40018, 40019, 40020 and 40001 configure it (video option,
 * max and min durations, server-side verification), 40002 stores the load callback and starts
 * loading, and 40025 sets global extra user data. Every branch except 40025 is skipped while ad is
 * null, so 40017 must arrive first with an Activity context. adListener is built once with this
 * adapter and given to the ad created there.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class GdtInterstitialAdapter extends AdnAdapterBaseFunction implements Bridge {
    public UnifiedInterstitialAD ad;
    public InterstitialHolder adInfo;
    public Function callback;
    public final AdListener2 adListener = new AdListener2(4, this);

    @Override
    public final Object applyFunction(int funcID, SparseArray oriValue, Class returnClassType) {
        // Each read passes null as the fallback value, so a missing entry reaches the branch as
        // null.
        if (funcID == 40017) {
            String unitId = MediationValueUtil.objectValue(oriValue.get(50000), String.class, null);
            Context contextObj = MediationValueUtil.objectValue(oriValue.get(10000), Context.class, null);
            Objects.toString(contextObj);
            PrefsProvider.traceThread();
            // A null or non-Activity context creates no ad, which leaves the later configuring and
            // loading branches doing nothing.
            if (contextObj instanceof Activity) {
                Activity activity = (Activity) contextObj;
                ad = new UnifiedInterstitialAD(activity, unitId, adListener);
                // This only logs when the current thread is not named gm_t_main; the ad is created
                // either way.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    MediationApiLog.i(GdtInterstitialAdapter.class.getName(), "created off gm_t_main: " + contextObj);
                }
            }
        } else if (funcID == 40018) {
            Map extraMap = MediationValueUtil.objectValue(oriValue.get(50010), Map.class, null);
            Objects.toString(extraMap);
            PrefsProvider.traceThread();
            // The builder default is the starting value, so even with null extras a present ad
            // still gets setVideoOption with default settings.
            VideoOption tempVideoOption = new VideoOption.Builder().build();
            if (extraMap != null) {
                Object videoO = extraMap.get("key_gdt_video_option");
                if (videoO instanceof VideoOption) {
                    tempVideoOption = (VideoOption) videoO;
                }
            }
            if (ad != null) {
                ad.setVideoOption(tempVideoOption);
            }
        } else if (funcID == 40019) {
            Map extraMap = MediationValueUtil.objectValue(oriValue.get(50010), Map.class, null);
            Objects.toString(extraMap);
            PrefsProvider.traceThread();
            if (extraMap != null) {
                Object maxObj = extraMap.get("key_gdt_max_video_duration");
                // Only a positive Integer is applied. A value of 0, a negative value or a Long
                // leaves the duration unset.
                if (maxObj instanceof Integer && (int) maxObj > 0 && ad != null) {
                    ad.setMaxVideoDuration((int) maxObj);
                }
            }
        } else if (funcID == 40020) {
            Map extraMap = MediationValueUtil.objectValue(oriValue.get(50010), Map.class, null);
            Objects.toString(extraMap);
            PrefsProvider.traceThread();
            if (extraMap != null) {
                Object minObj = extraMap.get("key_gdt_min_video_duration");
                if (minObj instanceof Integer && (int) minObj > 0 && ad != null) {
                    ad.setMinVideoDuration((int) minObj);
                }
            }
        } else if (funcID == 40001) {
            String userId = MediationValueUtil.objectValue(oriValue.get(50003), String.class, null);
            String customData = MediationValueUtil.objectValue(oriValue.get(50004), String.class, null);
            PrefsProvider.traceThread();
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            if (userId != null) {
                builder.setUserId(userId);
            }
            if (customData != null) {
                builder.setCustomData(customData);
            }
            // Options are applied when a user id was given, even an empty one, or when the custom
            // data is non-empty. For example, a null userId with empty customData applies nothing.
            if (userId != null || !TextUtils.isEmpty(customData)) {
                if (ad != null)
                    ad.setServerSideVerificationOptions(builder.build());
            }
        } else if (funcID == 40002) {
            Object loadCallback = MediationValueUtil.objectValue(oriValue.get(10004), Object.class, null);
            Objects.toString(loadCallback);
            PrefsProvider.traceThread();
            if (ad != null) {
                // The callback is stored only when ad exists, so a load request before 40017 keeps
                // whatever callback was stored before.
                callback = AdnAdapterBridgeWrapper.covertToFunction(loadCallback);
                ad.loadFullScreenAD();
            }
        } else if (funcID == 40025) {
            Map sdkExtraDatas = MediationValueUtil.objectValue(oriValue.get(50010), Map.class, null);
            Objects.toString(sdkExtraDatas);
            PrefsProvider.traceThread();
            if (sdkExtraDatas != null)
                GlobalSetting.setExtraUserData(sdkExtraDatas);
        }
        // Every id returns null, and unknown ids do nothing.
        return null;
    }

    @Override
    public final Object call(int funcId, ValueSet valueSet, Class returnType) {
        SparseArray sparseArray = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        // call adds only the value-set conversion, so both entry points behave the same for a
        // given id.
        return applyFunction(funcId, sparseArray, returnType);
    }

    @Override
    public final ValueSet values() {
        // Neither values nor get exposes any state; both return null.
        return null;
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    /**
     * Built once. Later calls keep the first holder even if ad has since been replaced.
     */
    public final void initAdInfo() {
        if (adInfo == null) {
            // The holder captures the ad reference current at the first call, which is still null
            // if 40017 has not run yet.
            UnifiedInterstitialAD ad = this.ad;
            adInfo = new InterstitialHolder();
            adInfo.interstitialAd = ad;
        }
    }

}
