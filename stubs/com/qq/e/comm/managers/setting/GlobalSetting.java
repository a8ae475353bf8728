/*
 * Plain stand-in for com.qq.e.comm.managers.setting.GlobalSetting of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK-wide settings.
 */
public class GlobalSetting {
    private static final Map<String, Object> EXTRA_USER_DATA = new HashMap<>();

    public static void setExtraUserData(Map extraUserData) {
        synchronized (EXTRA_USER_DATA) {
            EXTRA_USER_DATA.clear();
            if (extraUserData != null) {
                for (Object e : extraUserData.entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    EXTRA_USER_DATA.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
        }
    }
}
