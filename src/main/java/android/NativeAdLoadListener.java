/*
 * Receives the outcome of a unified native ad request and reports it to the GdtDrawLoader held by
 * the DrawLoadRequest. On success, each returned NativeUnifiedADData is wrapped in a DrawNativeAd
 * that carries the context, a video option and the request's mute flag. Its display and bidding
 * values are copied into a SparseArray and pushed through notifyNativeValue. The loader's bridge
 * objects, not the wrappers, are then handed to notifyAdSuccess in one list. An empty result or a
 * no-ad callback ends in notifyAdFailed instead.
 */
package android;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class NativeAdLoadListener implements NativeADUnifiedListener {
    /**
     * Supplies the loader that receives every success or failure report, and the mute flag copied
     * into each wrapped ad.
     */
    public final DrawLoadRequest loaderHolder;
    /**
     * Slot settings, checked for each ad for a caller-supplied video option.
     */
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public NativeAdLoadListener(Context context, DrawLoadRequest holder, MediationAdSlotValueSet ext) {
        this.loaderHolder = holder;
        this.slotValueSet = ext;
        this.context = context;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list counts as a failure and is reported once below with code 80001, not
        // as a success with no ads.
        if (list != null && list.size() > 0) {
            Function<SparseArray<Object>, Object> ad;
            List<Object> adObjects = new ArrayList<>();
            for (NativeUnifiedADData nativeUnifiedADData : list) {
                // Fetched for each ad; this object is what goes into the success list, and it is
                // also passed to the DrawNativeAd wrapper.
                ad = this.loaderHolder.loader.getGMBridge();
                VideoOption videoOption;
                // A default option is built for every ad and replaced only when the slot's value
                // is a VideoOption; any other type, including null, keeps the default.
                videoOption = new VideoOption.Builder().build();
                if (this.slotValueSet.getGdtVideoOption() instanceof VideoOption) {
                    videoOption = (VideoOption) this.slotValueSet.getGdtVideoOption();
                }

                android.content.Context context = this.context;
                GdtDrawLoader nativeCsjLoader = this.loaderHolder.loader;
                boolean isVideoMute = this.loaderHolder.videoMute;
                DrawNativeAd nativeAdData = new DrawNativeAd(nativeCsjLoader, ad);
                // Each wrapper starts unrendered, with its own event listener bound back to it.
                nativeAdData.rendered = false;
                nativeAdData.eventListener = new DrawAdEventListener(nativeAdData);
                nativeAdData.context = context;
                nativeAdData.adData = nativeUnifiedADData;
                nativeAdData.videoOption = videoOption;
                nativeAdData.videoMuted = isVideoMute;
                Integer three = 3;
                Integer four = 4;
                SparseArray<Object> sparseArray = new SparseArray<>();
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                // App detail values are added only for ads that report app info; otherwise those
                // keys stay absent from the array.
                if (appMiitInfo != null) {
                    sparseArray.put(8056, appMiitInfo.getAppName());
                    sparseArray.put(8057, appMiitInfo.getAuthorName());
                    sparseArray.put(8078, appMiitInfo.getPackageSizeBytes());
                    sparseArray.put(8079, appMiitInfo.getPermissionsUrl());
                    sparseArray.put(8080, appMiitInfo.getPrivacyAgreement());
                    sparseArray.put(8081, appMiitInfo.getVersionName());
                    // Any Throwable from getDescriptionUrl is swallowed, so the remaining values
                    // are still filled and the ad is still delivered.
                    try {
                        sparseArray.put(8551, appMiitInfo.getDescriptionUrl());
                    } catch (Throwable unused) {
                    }
                }
                sparseArray.put(8045, nativeUnifiedADData.getTitle());
                sparseArray.put(8046, nativeUnifiedADData.getDesc());
                sparseArray.put(8061, nativeUnifiedADData.getCTAText());
                sparseArray.put(8048, nativeUnifiedADData.getIconUrl());
                sparseArray.put(8050, nativeUnifiedADData.getImgUrl());
                sparseArray.put(8052, nativeUnifiedADData.getPictureWidth());
                sparseArray.put(8051, nativeUnifiedADData.getPictureHeight());
                sparseArray.put(8053, nativeUnifiedADData.getImgList());
                sparseArray.put(8082, Double.valueOf(nativeUnifiedADData.getAppScore()));
                // The title is stored under two keys, 8045 here and 8049.
                sparseArray.put(8049, nativeUnifiedADData.getTitle());
                sparseArray.put(8055, nativeUnifiedADData.isAppAd());

                // Client bidding takes precedence over multi bidding, so at most one price value
                // is set; a negative ECPM such as -1 is sent as 0.0.
                if (nativeAdData.isClientBidding()) {
                    sparseArray.put(8016, Double.valueOf(Math.max(nativeUnifiedADData.getECPM(), (double) 0)));
                } else if (nativeAdData.isMultiBidding()) {
                    sparseArray.put(8058, nativeUnifiedADData.getECPMLevel());
                }
                // Pattern types map as 2 to 5, 1 or 4 to 3, and 3 to 4; any other type leaves key
                // 8060 unset.
                if (nativeUnifiedADData.getAdPatternType() == 2) {
                    sparseArray.put(8060, 5);
                } else if (nativeUnifiedADData.getAdPatternType() == 4 || nativeUnifiedADData.getAdPatternType() == 1) {
                    sparseArray.put(8060, three);
                } else if (nativeUnifiedADData.getAdPatternType() == 3) {
                    sparseArray.put(8060, four);
                }
                if (nativeUnifiedADData.isAppAd()) {
                    sparseArray.put(8059, four);
                } else {
                    sparseArray.put(8059, three);
                }
                sparseArray.put(8033, Boolean.FALSE);
                // The wrapper gets its values before its bridge object joins the list, so every
                // reported ad has had its values pushed.
                nativeAdData.notifyNativeValue(sparseArray);

                adObjects.add(ad);
            }
            // Success is reported once for the whole batch, after all ads are processed.
            this.loaderHolder.loader.notifyAdSuccess(adObjects);
            return;
        }
        this.loaderHolder.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
    }

    @Override
    public final void onNoAD(AdError error) {
        MediationAdLoaderBaseFunction gdtNativeLoader = this.loaderHolder.loader;
        // A null error still produces a failure report, with code 80001 and a fixed message, so
        // the loader hears back in both cases.
        if (error != null) {
            gdtNativeLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            gdtNativeLoader.notifyAdFailed(80001, "error is null");
        }
    }

}
