/*
 * Plain stand-in for com.anythink.core.api.ATSDK of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * SDK entry point. init and start only record that the SDK was set up; the stand-in has no network.
 */
public class ATSDK {
    /**
     * Test-only switch: when true every ad load reports a failure instead of a blank ad. App code
     * never sets it.
     */
    public static volatile boolean testLoadFailure;

    private static volatile boolean initialized;
    private static volatile boolean started;
    private static volatile int personalizedAdStatus;
    private static volatile boolean networkLogDebug;
    private static Handler mainHandler;

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static void start() {
        started = true;
    }

    public static void integrationChecking(Context context) {
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static boolean isInitialized() {
        return initialized;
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
        return new AdError("4001", "stand-in: load failure requested by a test", "", "");
    }
}
