/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Wraps a mediation Bridge as an adapter function, and turns callback objects into Functions.
 */
public class AdnAdapterBridgeWrapper extends AdnAdapterBaseFunction {
    private final Object bridge;

    public AdnAdapterBridgeWrapper(Object bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object applyFunction(int funcId, SparseArray oriValue, Class returnType) {
        return null;
    }

    @Override
    public SparseArray get() {
        return null;
    }

    /**
     * A Function is returned as is; anything else (a Bridge callback or null) gives null, as the
     * stand-in has no mediation SDK behind it.
     */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object callback) {
        if (callback instanceof Function) {
            return (Function<SparseArray<Object>, Object>) callback;
        }
        return null;
    }
}
