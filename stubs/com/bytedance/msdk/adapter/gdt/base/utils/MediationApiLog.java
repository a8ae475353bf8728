/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/**
 * Adapter logging.
 */
public class MediationApiLog {
    public static void i(String tag, String message) {
        Log.i(tag == null ? "MediationApiLog" : tag, String.valueOf(message));
    }
}
