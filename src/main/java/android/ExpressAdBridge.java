/*
 * Wraps one NativeExpressADView behind the mediation Bridge interface and answers integer action
 * codes. call converts the incoming ValueSet to a SparseArray and hands it to applyFunction, which
 * branches on the code. The branches read price, price level, pattern type, title, description and
 * extra info from the view's bound AdData, render or destroy the view, report bid wins and losses,
 * or store a callback Function. Parameters are read from the SparseArray under keys 50007, 50009
 * and 50010. Most branches do nothing, or return a default, until expressAd has been assigned.
 */
package android;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class ExpressAdBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * The single ad view every action code reads or drives; null means getters fall back to their
     * defaults.
     */
    public NativeExpressADView expressAd;
    /**
     * Set by code 40011 and read by code 40012; volatile so a destroy done on one thread is seen
     * by a query on another.
     */
    public volatile boolean destroyed;
    /**
     * Holds the Function stored by code 40009.
     */
    public Function callback;

    @Override
    public final SparseArray get() {
        // Returns null, so this bridge offers no SparseArray of its own; callers go through call
        // or applyFunction.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object applyFunction(int actionCode, SparseArray paramArray, Class paramClass) {
        // Code 40003 returns the bound ad's ECPM, or 0 when there is no view or no bound data.
        if (actionCode == 40003) {
            int ecpm = 0;
            if (this.expressAd != null) {
                AdData adData = this.expressAd.getBoundData();
                if (adData != null) {
                    ecpm = adData.getECPM();
                }
            }

            Integer result = ecpm;
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40004) {
            String level = "";
            if (this.expressAd != null) {
                AdData adData = this.expressAd.getBoundData();
                if (adData != null) {
                    level = adData.getECPMLevel();
                }
            }

            String result = level;
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40021) {
            // The default pattern type is 4 and is only replaced when both the view and its AdData
            // exist.
            int patternType = 4;
            if (this.expressAd != null) {
                AdData adData = this.expressAd.getBoundData();
                if (adData != null) {
                    patternType = adData.getAdPatternType();
                }
            }

            Integer result = patternType;
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40022) {
            Object result = null;
            PrefsProvider.traceThread();
            if (this.expressAd != null) {
                this.expressAd.setMediaListener(new VideoAdCallback(2));
            }

            return result;
        } else if (actionCode == 40032) {
            // Codes 40032 and 40033 return title and description from the same bound AdData, each
            // defaulting to "".
            String title = "";
            if (this.expressAd != null) {
                AdData adData = this.expressAd.getBoundData();
                if (adData != null) {
                    title = adData.getTitle();
                }
            }

            String result = title;
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40033) {
            String desc = "";
            if (this.expressAd != null) {
                AdData adData = this.expressAd.getBoundData();
                if (adData != null) {
                    desc = adData.getDesc();
                }
            }

            String result = desc;
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40034) {
            // Code 40034 starts rendering the view; without a view the call is a no-op that still
            // returns null.
            Object nothing = null;
            PrefsProvider.traceThread();
            if (this.expressAd != null) {
                this.expressAd.render();
            }

            return nothing;
        } else if (actionCode == 40007) {
            Object result = null;
            if (this.expressAd != null) {
                Object extra = paramArray.get(50007);
                int bidValue = (Integer) MediationValueUtil.objectValue(extra, Integer.class, 0);
                PrefsProvider.traceThread();
                this.expressAd.setBidECPM(bidValue);
            }

            return result;
        } else if (actionCode == 40035) {
            NativeExpressADView result = this.expressAd;
            Objects.toString(result);
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40011) {
            Object nothing = null;
            PrefsProvider.traceThread();
            // The flag is raised before destroy() and even when no view is held, so code 40012
            // reports true after any 40011 call.
            this.destroyed = true;
            if (this.expressAd != null) {
                this.expressAd.destroy();
            }

            return nothing;
        } else if (actionCode == 40012) {
            Boolean result = this.destroyed;
            PrefsProvider.traceThread();
            return result;
        } else if (actionCode == 40013) {
            Object nothing = null;
            Object param = paramArray.get(50007);
            int winPrice = (Integer) MediationValueUtil.objectValue(param, Integer.class, 0);
            PrefsProvider.traceThread();
            // A null expressAd casts to a null IBidding, so no notice is sent when no view is
            // held.
            IBidding bidding = (IBidding) this.expressAd;
            if (bidding != null) {
                bidding.sendWinNotification(winPrice);
            }

            return nothing;
        } else if (actionCode == 40014) {
            Object result = null;
            Object param = paramArray.get(50010);
            Map mapResult = (Map) MediationValueUtil.objectValue(param, Map.class, null);
            Objects.toString(mapResult);
            PrefsProvider.traceThread();
            IBidding bidding = (IBidding) this.expressAd;
            if (mapResult != null && bidding != null) {
                Object loseReason = mapResult.get("bidding_lose_reason");
                int lossReasonCode = LossReasonMapper.toReasonCode(loseReason);
                // Only a positive code from LossReasonMapper is reported; a zero or negative
                // result sends no loss notice. The price argument is always 0.
                if (lossReasonCode > 0) {
                    bidding.sendLossNotification(0, lossReasonCode, null);
                }
            }

            return result;
        } else if (actionCode == 40009) {
            Object nothing = null;
            Object callbackParam = paramArray.get(50009);
            Object func = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(callbackParam, Object.class, null));
            this.callback = (Function) func;
            return nothing;
        } else if (actionCode == 40015) {
            Map extra = null;
            if (this.expressAd != null) {
                extra = ((LADI) this.expressAd).getExtraInfo();
            }

            Map result = extra;
            Objects.toString(extra);
            PrefsProvider.traceThread();
            return result;
        } else {
            // Unrecognised action codes return null without tracing.
            return null;
        }
    }

    @Override
    public final Object call(int paramInt, ValueSet paramValueSet, Class paramClass) {
        // Converts the ValueSet with AdnAdapterValueSetBuilder so that both entry points share one
        // dispatch table.
        return this.applyFunction(paramInt, AdnAdapterValueSetBuilder.converToSparseArray(paramValueSet), paramClass);
    }
}
