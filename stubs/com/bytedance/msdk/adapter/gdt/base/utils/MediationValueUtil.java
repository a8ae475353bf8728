/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.utils;

/**
 * Typed reads of loosely typed argument values.
 */
public class MediationValueUtil {
    /**
     * The value when it is an instance of type, else the default.
     */
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        if (value != null && type != null && type.isInstance(value)) {
            return type.cast(value);
        }
        return defaultValue;
    }
}
