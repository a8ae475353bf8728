/*
 * Plain stand-in for com.qq.e.ads.LiteAbstractAD of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the full-screen ads: load state, extra info and bidding reports.
 */
public abstract class LiteAbstractAD implements LADI, IBidding {
    protected boolean valid;
    private final Map<String, Object> extraInfo = new HashMap<>();

    protected LiteAbstractAD() {
        extraInfo.put("request_id", "standin-" + Long.toHexString(System.nanoTime()));
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
