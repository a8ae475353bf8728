/*
 * Plain stand-in for com.qq.e.comm.managers.GDTAdSdk of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.managers;

import android.os.Handler;
import android.os.Looper;


/**
 * SDK entry point and the stand-in's shared main-thread poster.
 */
public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static Handler mainHandler;

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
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
