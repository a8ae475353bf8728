/*
 * Starts a native ad request through the ad SDK using settings from a mediation slot. load stores
 * the slot values and builds an express ad when the slot asks for one, or a unified native ad
 * otherwise. Each is built with the application context and its matching listener field. When the
 * mediation loader uses server bidding, the bid payload from getAdm is passed as well. Video
 * duration limits from the slot are applied to both kinds, and the slot's ad count sets how many
 * ads are requested.
 */
package android;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class NativeAdLoader2 extends ExpressAdLoader {

    public final GdtNativeLoader loader;
    public MediationAdSlotValueSet slotValues;
    public WeakReference hostRef;
    public boolean isLoading;
    /**
     * Both listeners are built with this loader during field initialisation, which runs before the
     * constructor body assigns loader.
     */
    public final NativeExpressAdListener 
    expressListener = new NativeExpressAdListener(this);
    public final NativeAdLoadListener2 
    unifiedListener = new NativeAdLoadListener2(this);
    public static final HashMap 
    adCache = new HashMap<>();

    public NativeAdLoader2(GdtNativeLoader loader) {
        this.loader = loader;
        // failures go to the mediation loader and loaded express ads to its bridge
        this.baseFunction = loader;
        this.loadCallback = loader.getGMBridge();
    }

    public final void load(final Context context, 
    MediationAdSlotValueSet slotValues) {
        this.slotValues = slotValues;
        if (slotValues.isExpress()) {
            // Passing the application context keeps the SDK objects from holding on to the
            // caller's activity.
            final Context appContext = context.getApplicationContext();
            NativeExpressAD express;
            // Server bidding adds the bid payload as an extra constructor argument; apart from
            // that, the two branches build the same size and request.
            if (loader.isServerBidding()) {
                // A positive express width replaces the default size, truncated to whole pixels,
                // with automatic height. For example, 359.7f becomes 359, while a width of 0 or
                // less keeps (-1, -2).
                ADSize size = new ADSize(-1, -2);
                if (slotValues.getExpressWidth() > 0f) 
                    size = new ADSize(
                    (int) slotValues.getExpressWidth(), 
                        ADSize.AUTO_HEIGHT);
                express = new NativeExpressAD(
                    appContext, size, 
                    slotValues.getADNId(), 
                    expressListener, 
                    loader.getAdm());
            } else {
                ADSize size = new ADSize(-1, -2);
                if (slotValues.getExpressWidth() > 0f) 
                    size = new ADSize(
                    (int) slotValues.getExpressWidth(), 
                        ADSize.AUTO_HEIGHT);
                express = new NativeExpressAD(
                    appContext, size, 
                    slotValues.getADNId(), 
                    expressListener);
            }
            int maxDuration = slotValues.getGdtMaxVideoDuration();
            int minDuration = slotValues.getGdtMinVideoDuration();
            // Only positive durations are applied, so 0 or a negative value leaves that limit
            // unset here.
            if (minDuration > 0) 
                express.setMinVideoDuration(minDuration);
            if (maxDuration > 0) 
                express.setMaxVideoDuration(maxDuration);
            // A slot option of any other type, or null, falls back to a freshly built default
            // VideoOption.
            VideoOption option = slotValues.getGdtVideoOption() 
            instanceof VideoOption 
                    ? (VideoOption) 
                    slotValues.getGdtVideoOption()
                    : new VideoOption.Builder().build();
            express.setVideoOption(option);
            express.loadAD(slotValues.getAdCount());
        } else {
            // The unified path takes its id from the mediation loader rather than from the slot,
            // and it sets no video option.
            Context appContext = context.getApplicationContext();
            NativeUnifiedAD unified;
            if (loader.isServerBidding()) {
                unified = new NativeUnifiedAD(
                    appContext, loader.getAdnId(), 
                    unifiedListener, loader.getAdm());
            } else {
                unified = new NativeUnifiedAD(
                    appContext, loader.getAdnId(), 
                        unifiedListener);
            }
            int maxDuration = slotValues.getGdtMaxVideoDuration();
            int minDuration = slotValues.getGdtMinVideoDuration();
            if (minDuration > 0) 
                unified.setMinVideoDuration(minDuration);
            if (maxDuration > 0) 
                unified.setMaxVideoDuration(maxDuration);
            unified.loadData(slotValues.getAdCount());
        }
    }
}
