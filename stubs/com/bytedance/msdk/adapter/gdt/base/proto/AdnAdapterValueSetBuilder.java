/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Converts Bridge arguments to the SparseArray form the adapters read.
 */
public class AdnAdapterValueSetBuilder {
    public static SparseArray<Object> converToSparseArray(ValueSet valueSet) {
        SparseArray<Object> array = new SparseArray<>();
        if (valueSet == null || valueSet.isEmpty()) {
            return array;
        }
        for (int key : valueSet.keys()) {
            array.put(key, valueSet.objectValue(key, Object.class));
        }
        return array;
    }
}
