/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.config;

/**
 * Adapter start-up settings. The app only passes it on.
 */
public interface MediationInitConfig {
}
