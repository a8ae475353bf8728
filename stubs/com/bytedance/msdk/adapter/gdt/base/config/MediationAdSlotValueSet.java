/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

/**
 * The settings of one ad request handed to an adapter.
 */
public interface MediationAdSlotValueSet {
    String getADNId();

    int getAdCount();

    boolean isExpress();

    float getExpressWidth();

    int getGdtMaxVideoDuration();

    int getGdtMinVideoDuration();

    Object getGdtVideoOption();

    Map<String, Object> getExtraObject();
}
