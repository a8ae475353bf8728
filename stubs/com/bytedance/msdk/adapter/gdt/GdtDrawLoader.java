/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.GdtDrawLoader of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/**
 * The mediation SDK's draw (full-screen feed) loader for GDT.
 */
public class GdtDrawLoader extends MediationAdLoaderBaseFunction {
}
