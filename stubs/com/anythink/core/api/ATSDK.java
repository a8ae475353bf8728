/*
 * Plain stand-in for com.anythink.core.api.ATSDK of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * SDK entry point. init, start and the settings do nothing: the stand-in has no network.
 */
public class ATSDK {
    private static Handler mainHandler;

    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setPersonalizedAdStatus(int status) {
    }

    /**
     * Runs a callback on the main thread after the current one, as the SDK reports its events.
     */
    public static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
