/*
 * Plain stand-in for com.bytedance.msdk.adapter.gdt.GdtNativeLoader of the GroMore mediation GDT adapter base (com.bytedance.msdk), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/**
 * The mediation SDK's native loader for GDT: id, bidding mode and bid token of a request.
 */
public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
    private final String adnId;
    private final boolean serverBidding;
    private final String adm;

    public GdtNativeLoader(String adnId, boolean serverBidding, String adm) {
        this.adnId = adnId;
        this.serverBidding = serverBidding;
        this.adm = adm;
    }

    public String getAdnId() {
        return adnId;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public String getAdm() {
        return adm;
    }
}
