/*
 * Plain stand-in for com.qq.e.comm.pi.LADI of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.pi;

import java.util.Map;

/**
 * Load state of an ad: whether it can still be shown, and its extra info (request_id, ...).
 */
public interface LADI {
    boolean isValid();

    Map<String, Object> getExtraInfo();
}
