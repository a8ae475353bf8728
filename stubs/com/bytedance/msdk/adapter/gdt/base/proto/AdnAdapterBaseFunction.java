/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

/**
 * Base of the GDT adapter objects: numbered functions over SparseArray arguments.
 */
public abstract class AdnAdapterBaseFunction {
    public abstract Object applyFunction(int funcId, SparseArray oriValue, Class returnType);

    public abstract SparseArray get();
}
