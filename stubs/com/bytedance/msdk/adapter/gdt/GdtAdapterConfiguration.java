/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt;

/**
 * The mediation SDK's configuration object for the GDT adapter. The app only passes it on.
 */
public class GdtAdapterConfiguration {
}
