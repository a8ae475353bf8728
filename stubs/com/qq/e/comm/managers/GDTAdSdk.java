/*
 * Plain stand-in for com.qq.e.comm.managers.GDTAdSdk of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.managers;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * SDK entry point and the stand-in's shared switches.
 */
public class GDTAdSdk {
    /**
     * Test-only switch: when true every ad load reports onNoAD instead of a blank ad. App code never
     * sets it.
     */
    public static volatile boolean testLoadFailure;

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

    /**
     * The error every load reports while testLoadFailure is set.
     */
    public static AdError loadFailure() {
        return new AdError(5004, "stand-in: load failure requested by a test");
    }
}
