/*
 * Runs one splash-screen step, chosen by mode. Mode 0 may preload a home-screen interstitial and
 * then posts mode 1 to the UI thread. Mode 1 either schedules navigation at once or loads a splash
 * ad whose load callback is mode 2, and mode 2 schedules navigation. Any other mode sets up
 * rewarded video, night mode and a repeating timer, then starts MainActivity and finishes the
 * splash. Every step works on the one Activity_Splash passed in, so the chain of modes shares its
 * fields such as splashAd, timer and pendingTask.
 */
package android;

import android.content.Context;
import android.content.Intent;

import com.anythink.interstitial.api.ATInterstitial;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;
import com.video.main.MainActivity;

import java.util.HashMap;
import java.util.Timer;

public final class SplashTask implements Runnable {
    public final int mode;
    public final Activity_Splash splash;

    public SplashTask(Activity_Splash activity_Splash, int i) { this.mode = i; this.splash = activity_Splash; }

    @Override
    public void run() {
        final Activity_Splash activity = this.splash;
        switch (this.mode) {
            case 0: {
                // Everything up to the UI-thread step below is the optional interstitial preload;
                // that step runs whether or not a load was started, unless the inner status gate
                // returns early.
                if (JniBridge.ji(1, -118564689, 1874966712, -1483907737) != 0) {
                    InterstitialManager adManager = InterstitialManager.getInstance();
                    // With this remote config switch off, the preload is skipped and only logged.
                    if (JniBridge.ji(RemoteConfigClient.isSwitchOn(StringEncrypt.r(new int[]{8374, 39415, 21110, 1415, 50405, 37923, 27157, 8797, 59622, 36747}, 83752169)) ? 1 : 0, -1304515794, -1129729141, 1043670485) == 0) {
                        StringEncrypt.r(new int[]{8342, 39415, 21110, 1415, 50406, 37938, 27138, 8788, 59628, 36740,
                                18888, 869, 46361, 63277, 9508, 31478, 45071, 63519, 32401, 47623, 62376, 9387,
                                26566, 45429, 2903, 49345, 36711, 28349, 11140, 58395, 37914, 22268, 472, 55481,
                                37295, 24346, 40225, 56151, 5581, 17932, 34348, 53324, 10472, 28243, 44690, 52705,
                                804, 17752, 30583, 14762, 57344, 47509, 32481, 16373, 48369, 29577, 14034, 59346,
                                43504}, 83752169);
                        Logger2.log();
                    } else if (JniBridge.ji(adManager.ready ? 1 : 0, 361062950, 2052759863, 1602092641) == 0
                            && JniBridge.ji(adManager.showing ? 1 : 0, -183433279, 1459010568, -1824160071) == 0
                            && JniBridge.jo(adManager.interstitial, 748238804, -2136393716, -1668140376) == null) {
                        // Even when the interstitial is idle (not ready, not showing, none
                        // created), a false stored preference flag skips the load and only logs.
                        if (JniBridge.ji(PrefsProvider.openPrefs(activity.getApplicationContext(), PrefsNames.appName)
                                .getBoolean(StringEncrypt.r(new int[]{8374, 39417, 21119, 1469, 50384, 37929, 27157, 8779, 59639, 36794, 18911, 869, 46360, 63332, 9581, 31466, 45066}, 83752169), false)
                                ? 1 : 0, 293610646, -1636608450, -1085190184) == 0) {
                            StringEncrypt.r(new int[]{8342, 39415, 21110, 1415, 50406, 37938, 27138, 8788, 59628,
                                    36740, 18888, 869, 46361, 63277, 9508, 31478, 45071, 63519, 32401, 47623, 62376,
                                    9387, 26566, 45429, 2903, 49345, 36711, 28349, 11140, 58396, 37911, 22190, 472,
                                    55482, 37350, 24349, 40231, 56140, 5534, 17930, 34353, 53250, 10423}, 83752169);
                            Logger2.log();
                        } else {
                            Context appContext = activity.getApplicationContext();
                            // The ad unit id is set before the status gate; a nonzero gate result
                            // returns from run at once, which also skips posting mode 1, so the
                            // splash flow does not continue from this task.
                            adManager.adUnitId = AppIds.homeScreenId;
                            int check = JniBridge.x1(-1398322774);
                            if (check != 0) {
                                if (check != 1) {
                                    if (check != 2) {
                                        if (check != 3) {
                                            ErrorReporter.reportInvalid();
                                            return;
                                        }
                                        FallbackHandler.terminate();
                                        return;
                                    }
                                    ErrorReporter.reportFailure();
                                    return;
                                }
                                FallbackHandler.handle();
                                return;
                            }

                            // All listeners are attached before load so that no callback from the
                            // load is missed; the revenue and multiple-loaded listeners are
                            // AdCallback modes 9 and 8, and the ad listener is an
                            // InterstitialListener that holds adManager.
                            adManager.interstitial = new ATInterstitial(appContext, adManager.adUnitId);
                            adManager.interstitial.setAdRevenueListener(new AdCallback(9));
                            adManager.interstitial.setAdListener(new InterstitialListener(1, adManager));
                            adManager.interstitial.setAdSourceStatusListener(new AdSourceStatusLogger());
                            adManager.interstitial.setAdMultipleLoadedListener(new AdCallback(8));
                            // The ad SDK is initialized with the application context after the
                            // interstitial object is built and before it is loaded.
                            AdSdkInitializer.initAdSdk(appContext);

                            if (JniBridge.jo(adManager.interstitial, -1787134832, 1492278913, -47571103) == null) {
                                StringEncrypt.r(new int[]{8342, 39415, 21110, 1415, 50406, 37938, 27138, 8788,
                                        59628, 36740, 18888, 869, 46361, 63277, 9508, 31428, 45104, 63551, 32399,
                                        47699, 62397, 9387, 26576, 45421, 2897, 49364, 36714, 28412, 11200, 58458,
                                        37911, 22194, 450, 55482, 37350, 24328, 40227, 56150, 5505, 17926, 34362},
                                        83752169);
                                Logger2.log();
                            } else {
                                HashMap<String, Object> params = new HashMap<>();
                                adManager.interstitial.setNativeAdCustomRender(new VendorOaidSource(appContext, 8));
                                // An empty extras map is passed, so no local extras go with the
                                // request.
                                adManager.interstitial.setLocalExtra(params);
                                StringEncrypt.r(new int[]{8342, 39415, 21110, 1415, 50406, 37938, 27138, 8788,
                                        59628, 36740, 18888, 869, 46361, 63277, 9508, 31478, 45072, 63511, 32403,
                                        47699, 62456, 9385, 26577, 45436, 2900, 49359, 36706, 28409, 11205, 58388,
                                        37913, 22268, 451, 55457, 37291, 24331, 40290, 56150, 5507, 17943, 34363,
                                        53278, 10477, 28238, 44683, 52661, 814, 17745, 30590}, 83752169);
                                Logger2.log();
                                adManager.interstitial.load();
                            }
                        }
                    }
                }
                // Last gate of mode 0: only a zero result hands over to mode 1 on the UI thread,
                // where the preferences and ad views are used.
                int check = JniBridge.x1(-324375948);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorReporter.reportInvalid();
                            } else {
                                FallbackHandler.terminate();
                            }
                        } else {
                            ErrorReporter.reportFailure();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    activity.runOnUiThread(new SplashTask(activity, 1));
                }
                return;
            }
            case 1: {
                // With the stored flag false, the splash ad is skipped and navigation is scheduled
                // at once; otherwise the ad is loaded only if the activity is not finishing.
                if (JniBridge.ji(PrefsProvider.openPrefs(activity.getApplicationContext(), PrefsNames.appName)
                        .getBoolean(StringEncrypt.r(new int[]{13096, 35439, 16860, 5660, 55111, 34730, 31116, 12756, 64324, 39954, 23108, 4349, 42653, 58557, 13993, 26925, 41924, 60382, 27980}, 1115834190),
                        false) ? 1 : 0, -249981927, -1757275478, 1459205059) == 0) {
                    activity.scheduleNavigation();
                } else if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1651817573, 1605297603, 225993942) == 0) {
                    SplashTask loadCallback = new SplashTask(activity, 2);
                    ActivityPanelTask emptyCallback = new ActivityPanelTask(activity, 1);
                    // The load callback is SplashTask mode 2, which reaches the same
                    // scheduleNavigation call as the flag-off path; the empty callback is
                    // ActivityPanelTask mode 1, and the returned ad is kept in splashAd.
                    activity.splashAd = AdUtils.loadSplashAd(activity, activity.container, loadCallback, emptyCallback);
                }
                return;
            }
            case 2: {
                activity.scheduleNavigation();
                return;
            }
            default: {
                // Nothing happens if the activity is already finishing, so a second run after
                // finish() does not start MainActivity again.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1309301521, -1072021637, 1095608036) == 0) {
                    // The RewardVideoManager singleton is created with a double check: the first
                    // null check avoids the lock once the instance exists, and the second one
                    // under the class lock stops two threads from each creating one.
                    if (JniBridge.jo(RewardVideoManager.instance, -2007883544, 500890325, -1523914931) == null) {
                        synchronized (RewardVideoManager.class) {
                            if (JniBridge.jo(RewardVideoManager.instance, 1655964283, -1252043975, -414618574) == null) {
                                RewardVideoManager.instance = new RewardVideoManager();
                            }
                        }
                    }
                    RewardVideoManager.instance.loadRewardVideo(activity.getApplicationContext());
                    Context appContext = activity.getApplicationContext();
                    PrefsHelper2.applyNightMode(PrefsHelper2.getStoredMode(appContext), appContext);
                    // The timestamp string must parse as a long, or Long.parseLong throws
                    // NumberFormatException and MainActivity is neither started nor the splash
                    // finished.
                    long timestamp = Long.parseLong(AppUtils.currentTimestamp());
                    PrefsNames.timeoutMillis = timestamp;
                    // The timer is set up only when there is no pendingTask yet, so running this
                    // mode again does not add a second repeating task.
                    if (JniBridge.jo(activity.pendingTask, -2120176394, -1242215423, 83352967) == null) {
                        activity.timer = new Timer();
                        activity.pendingTask = new DelayedTask2(0, activity);
                        long multiplier = ConstEncrypt.b(7261793912865074173L, 4609202362870437516L);
                        long delay = ConstEncrypt.b(-4633662700719038809L, -1981071030469778473L);
                        long period = ConstEncrypt.b(7387761716923858528L, 4446922094438760696L);
                        // Timer.schedule runs pendingTask first after delay ms and then over and
                        // over with period times multiplier ms between runs; it throws
                        // IllegalArgumentException if delay is negative or that product is not
                        // positive.
                        activity.timer.schedule(activity.pendingTask, delay, period * multiplier);
                    }
                    // The splash finishes right after starting MainActivity, so back navigation
                    // does not return to it.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                return;
            }
        }
    }
}
