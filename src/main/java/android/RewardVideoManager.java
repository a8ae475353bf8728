/*
 * Loads a rewarded video ad through ATRewardVideoAd and schedules retries on the main thread.
 * loadRewardVideo returns early on a failed JniBridge check, a null context or a set loading flag.
 * Otherwise, when a JniBridge check and a remote config switch both pass, it initializes the ad
 * SDK, creates the ad with its listeners only the first time, attaches local extras and calls
 * load. scheduleLoad bumps requestCount; while JniBridge.jgt against 5 reports false it replaces
 * any pending retryTask with a delayed TaskRunnable3, and after that it only logs.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RewardVideoManager {

    /**
     * The field is volatile, so a value written by one thread is seen by others; this class never
     * assigns it.
     */
    public static volatile RewardVideoManager instance;

    /**
     * The ad is created lazily in loadRewardVideo and reused for later loads, so its listeners are
     * registered only once.
     */
    public ATRewardVideoAd rewardAd;
    /**
     * When this flag is true, both loadRewardVideo and scheduleLoad return without starting
     * anything; this class only reads it.
     */
    public boolean loading = false;
    /**
     * At most one retry is pending, because scheduleLoad removes the previous task before posting
     * a new one.
     */
    public TaskRunnable3 retryTask;

    /**
     * The count is incremented on every scheduleLoad call that passes the gates, including calls
     * at or past the limit. loadRewardVideo reads it when logging a load.
     */
    public final AtomicInteger requestCount = new AtomicInteger(0);
    /**
     * Retries are posted to the main looper, so TaskRunnable3 runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The method is static and takes the manager explicitly; context is passed to the retry task
     * for its later run.
     */
    public static void scheduleLoad(RewardVideoManager manager, Context context) {
        Handler loadHandler = manager.mainHandler;
        int x1 = JniBridge.x1(973698359);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorReporter.fail();
                        return;
                    }
                    FailureHandler.halt();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            FailureHandler.fail();
            return;
        }
        // A manager that is already loading gets no retry, and its requestCount is not
        // incremented.
        if (JniBridge.ji(manager.loading ? 1 : 0, 208718914, 2082728758, 1089542660) != 0) {
            return;
        }

        // Retry while the request count has not passed the limit
        if (!JniBridge.jgt(manager.requestCount.incrementAndGet(), 5, 837419618, 1571048161, 1559000563)) {
            StringEncrypt.r(new int[]{23215, 58334, 10319, 32672, 48871, 60935, 4114, 22642, 37572, 62883, 13280, 31091,
                    53050, 36177, 24395, 201, 51750, 33329, 1191, 49270, 35265, 24282, 7664, 52040, 29054, 47855, 62799,
                    5343, 20971, 40569, 60987, 11422, 31713, 41601, 60288, 9513, 59213, 41276, 28601, 15401, 64529,
                    43555, 21149, 5227, 54436, 46998, 30998, 16234, 3345, 17283, 39462, 50102, 1173, 17799, 50888, 2534,
                    19644, 40436, 54158, 2311, 13086, 62857, 46751, 22046, 6198}, 1025203800);
            StringEncrypt.r(new int[]{23250, 58254, 10257}, 1025203800);
            Logger2.log();

            // The queued task is cancelled before the field is replaced, so two retries cannot
            // both run.
            if (JniBridge.jo(manager.retryTask, -1069607898, -13648725, 263362045) != null) {
                loadHandler.removeCallbacks(manager.retryTask);
                manager.retryTask = null;
            }

            TaskRunnable3 task = new TaskRunnable3(1, manager, context);
            manager.retryTask = task;
            // The delay is in milliseconds, as postDelayed expects.
            loadHandler.postDelayed(task, ConstEncrypt.b(4439277355367552722L, 7398082722989362354L));
            return;
        }

        StringEncrypt.r(new int[]{23215, 58334, 10319, 32672, 48871, 60935, 4114, 22642, 37572, 62883, 13280, 31091,
                53050, 36177, 24395, 201, 51750, 33329, 1191, 49270, 35265, 24282, 7661, 52059, 29027, 47779, 62802,
                5339, 20987, 40491, 60964, 11487, 31721, 41625, 60305, 9512, 59148, 41324, 28602, 15411, 64605, 43623,
                21128, 5168, 54497, 46992, 30977, 16242, 3410, 17282, 39469, 50162, 1160, 17815, 50909, 2471, 19704,
                40441, 54168, 2322, 13080, 62863, 46799, 22046, 6265, 56327, 43771, 25181, 14594, 59233, 42297, 26466,
                8489, 26778, 44309, 64174, 12336, 26879, 38896, 54984, 6109, 28884, 48052, 62202, 19446, 163, 51099,
                34425, 18042, 14450, 32930}, 1025203800);
        Logger2.log();
    }

    public final void loadRewardVideo(Context context) {
        int x2 = JniBridge.x2(1094689172);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.fail();
                        return;
                    }
                    FailureHandler.halt();
                    return;
                }
                ErrorReporter.halt();
                return;
            }
            FailureHandler.fail();
            return;
        }
        // Without a context no ad can be built, so the call returns silently.
        if (JniBridge.jo(context, -721435086, 1730387686, -2088868444) == null) {
            return;
        }

        if (JniBridge.ji(loading ? 1 : 0, 602443250, -2033999977, -1786171627) != 0) {
            StringEncrypt.r(new int[]{23215, 58334, 10319, 32672, 48871, 60935, 4114, 22642, 37572, 62883, 13280, 31091,
                    53050, 36177, 24395, 201, 51750, 33329, 1191, 49270, 35265, 24282, 7649, 52054, 29033, 47846, 62785,
                    5338, 20982, 40569, 60977, 11408, 31721, 41609, 60288, 9513, 59201, 41327, 28603, 15395, 64542,
                    43562, 21198, 5226, 54439, 46999, 30984, 16255, 3400, 17350, 39528, 50149, 1231, 17886, 50891, 2536},
                    1025203800);
            Logger2.log();
            return;
        }

        if (JniBridge.ji(1, -1388924863, -2075496688, 434037281) != 0
                && JniBridge.ji(RemoteConfigClient.isSwitchOn(StringEncrypt.r(new int[]{23188, 58325, 10315, 32689,
                48892, 60945, 4141, 22639}, 1025203800)) ? 1 : 0, 2083097986, -1307422049, -23469459) != 0) {
            // The application context is passed to SDK init, the ad and its listener instead of
            // the caller's context.
            Context appContext = context.getApplicationContext();
            AdSdkInitializer.initAdSdk(appContext);
            // Listeners are attached only on creation: revenue goes to AdCallback(9), ad events to
            // RewardVideoListener bound to this manager, source status to AdSourceStatusLogger,
            // and multiple-loaded events to AdCallback(8).
            if (JniBridge.jo(rewardAd, -789528959, 990913531, -616390646) == null) {
                ATRewardVideoAd ad = new ATRewardVideoAd(appContext, AppIds.inspiritId);
                rewardAd = ad;
                ad.setAdRevenueListener(new AdCallback(9));
                rewardAd.setAdListener(new RewardVideoListener(this, appContext));
                rewardAd.setAdSourceStatusListener(new AdSourceStatusLogger());
                rewardAd.setAdMultipleLoadedListener(new AdCallback(8));
            }

            HashMap<String, Object> localExtra = new HashMap<>();
            localExtra.put(StringEncrypt.r(new int[]{23176, 58312, 10333, 32691, 48842, 60938, 4128}, 1025203800),
                    StringEncrypt.r(new int[]{23181, 58313, 10333, 32685, 48890, 60930, 4128, 22596, 37589, 62901,
                    13290, 31057, 53025, 36176}, 1025203800));
            localExtra.put(StringEncrypt.r(new int[]{23176, 58312, 10333, 32691, 48842, 60928, 4145, 22632, 37588, 62889,
                    13282, 31100, 53036, 36181, 24403, 199}, 1025203800),
                    StringEncrypt.r(new int[]{23181, 58313, 10333, 32685, 48890, 60930, 4128, 22596, 37572, 62887,
                    13307, 31042}, 1025203800));
            // The extras are rebuilt and set before each load call so they apply to that request.
            rewardAd.setLocalExtra(localExtra);
            StringEncrypt.r(new int[]{23215, 58334, 10319, 32672, 48871, 60935, 4114, 22642, 37572, 62883, 13280, 31091,
                    53050, 36177, 24395, 201, 51750, 33329, 1191, 49270, 35265, 24282, 7667, 52046, 29050, 47857, 62804,
                    5278, 20963, 40502, 60988, 11419, 31713, 41603, 60290, 9581, 59155, 41337, 28601, 15393, 64527,
                    43563, 21149, 5231, 54440, 46982, 30977, 16252, 3357, 17354, 39465, 50146, 1232, 17874, 50902, 2486,
                    19680, 40373, 54215, 2387}, 1025203800);
            JniBridge.f(requestCount.get(), 1);
            Logger2.log();
            rewardAd.load();
            return;
        }

        // When either check fails, no ad is requested and nothing is scheduled; only a log call
        // runs.
        StringEncrypt.r(new int[]{23215, 58334, 10319, 32672, 48871, 60935, 4114, 22642, 37572, 62883, 13280, 31091,
                53050, 36177, 24395, 201, 51750, 33329, 1191, 49270, 35265, 24282, 7667, 52049, 29042, 47859, 62720,
                5326, 20989, 40508, 60977, 11408, 31721, 41609, 60357, 9573, 59154, 41336, 28581, 15456, 64537, 43558,
                21198, 5240, 54435, 46990, 30977, 16247, 3345, 17285, 39482, 50102, 1229, 17881, 50888, 2486, 19709,
                40423, 54163, 2311, 13147, 62855, 46723, 22021, 6245, 56386, 43760, 25114}, 1025203800);
        Logger2.log();
    }
}
