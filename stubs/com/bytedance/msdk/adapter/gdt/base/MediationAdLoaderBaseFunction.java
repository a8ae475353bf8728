/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

import java.util.List;
import java.util.function.Function;

/**
 * Base of the adapter loaders: they report their load result here, and the mediation SDK (absent in
 * the stand-in) reads it.
 */
public abstract class MediationAdLoaderBaseFunction {
    private volatile Object lastSuccess;
    private volatile int lastErrorCode;
    private volatile String lastErrorMessage;

    public void notifyAdSuccess(List<Object> ads) {
        this.lastSuccess = ads;
    }

    public void notifyAdSuccess(AdnAdapterBaseFunction ad, MediationAdSlotValueSet slot) {
        this.lastSuccess = ad;
    }

    public void notifyAdFailed(int code, String message) {
        this.lastErrorCode = code;
        this.lastErrorMessage = message;
    }

    /**
     * The bridge a new ad object talks through; the stand-in has no mediation SDK, so one that
     * answers nothing.
     */
    public Function<SparseArray<Object>, Object> getGMBridge() {
        return array -> null;
    }
}
