/*
 * Coordinates app start-up through static fields that every caller shares. init stores the
 * application context and restores a saved source into TitleCache and MediaStateManager. Once its
 * guard allows, it also sets initialized and submits a background ApiTask. postDelayed either runs
 * a SplashTask at once or parks it in pendingCallback and schedules the shared pendingTask on the
 * main looper, replacing any earlier schedule. dispatchLoginState picks the onLoggedIn or
 * onLoggedOut hook from a preference string that saveUserInfo writes. Several methods open with a
 * JniBridge check; a nonzero result goes to a fallback or error handler and ends the method early.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 描述: 应用启动初始化工具AppBootstrap
*/
public abstract class AppBootstrap {
    /**
     * Bound to the main looper, so pendingTask and anything else posted here runs on the UI thread
     * whatever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One runnable is shared by every postDelayed call. Because it is removed before being posted
     * again, only one delayed run is queued at a time.
     */
    public static final DelayedTaskRunnable pendingTask = new DelayedTaskRunnable(10);
    /**
     * Both flags are volatile so threads other than the writer see updates. initialized is set by
     * init just before the background load is submitted.
     */
    public static volatile boolean initialized = false;
    public static volatile boolean paused = false;
    /**
     * Holds the callback from the latest scheduling postDelayed call. A later call overwrites it
     * before an earlier delay has elapsed.
     */
    public static SplashTask pendingCallback;
    public static Context appContext;
    public static PagerTask onLoggedIn;
    public static PagerTask onLoggedOut;

/**
 * 方法功能: 已初始化且未暂停时延迟执行回调，否则立即执行。
 * @param delayMs 延迟毫秒数。
 * @param callback 回调对象或回调处理函数。
 */
public static void postDelayed(long delayMs, SplashTask callback) {
        // A nonzero check result is dispatched: 1 and 3 go to FallbackHandler, while 2 and any
        // other value go to ErrorReporter. In each of these cases the callback is not run.
        int check = JniBridge.x1(-1206245200);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onIntegrityFailure();
            } else if (check == 2) {
                ErrorReporter.reportIntegrityFailure();
            } else if (check != 3) {
                ErrorReporter.reportInvalidState();
            } else {
                FallbackHandler.onIntegrityMismatch();
            }
            return;
        }
        // When this test passes, the callback runs synchronously on the caller's thread and
        // nothing is queued on mainHandler.
        if (JniBridge.ji(initialized ? 1 : 0, -1211450017, 2011286216, -259437849) == 0 || JniBridge.ji(paused ? 1 : 0, 1115898840, 669735878, 1439311214) != 0) {
            callback.run();
            return;
        }
        // Removing first cancels a schedule still waiting. For example, calls with 500 ms and then
        // 200 ms leave only the second callback, which fires about 200 ms after the second call.
        mainHandler.removeCallbacks(pendingTask);
        pendingCallback = callback;
        mainHandler.postDelayed(pendingTask, delayMs);
    }

/**
 * 方法功能: 按已保存的用户信息执行登录或未登录回调。
 */
public static void dispatchLoginState() {
        // Returns quietly while no context or no logged-in hook has been stored, so a call before
        // init and hook setup does nothing.
        if (JniBridge.jo(appContext, -26443184, 631876553, -345565975) == null || JniBridge.jo(onLoggedIn, -292248363, 90228299, -615096338) == null) {
            return;
        }
        SharedPreferences sp = PrefsProvider.openPrefs(appContext, PrefsNames.appName);
        // This key is built from the same values as the string key that saveUserInfo writes, so
        // saved user-info JSON leads to onLoggedIn. Otherwise onLoggedOut is considered, and only
        // when it is set.
        if (JniBridge.jo(sp.getString(StringEncrypt.r(new int[]{41398, 6386, 54131, 33921, 17880, 5423, 60179, 41815, 27113, 3738, 51398}, -198484720), null), -53582841, -1258151647, 2037282902) != null) {
            onLoggedIn.run();
        } else if (JniBridge.ji(paused ? 1 : 0, 233861788, 1379040634, 1868575382) != 0 && JniBridge.jo(onLoggedOut, -956594684, -2044609667, 1886912521) != null) {
            onLoggedOut.run();
        }
    }

/**
 * 方法功能: init。
 * @param app 应用对象。
 */
public static void init(YcApp app) {
        // Same four-way check as postDelayed; a nonzero result returns before any field is
        // touched.
        int check = JniBridge.x2(-426617724);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onIntegrityFailure();
            } else if (check == 2) {
                ErrorReporter.reportIntegrityFailure();
            } else if (check != 3) {
                ErrorReporter.reportInvalidState();
            } else {
                FallbackHandler.onIntegrityMismatch();
            }
            return;
        }
        if (JniBridge.jo(app, 984439926, 2140892251, 1972637021) == null) {
            return;
        }
        // Stores the application-level context that dispatchLoginState and saveUserInfo later use
        // for preferences.
        appContext = app.getApplicationContext();
        Handler stateHandler = MediaStateManager.mainHandler;
        if (JniBridge.jo(app, 1195205206, 1931625575, 79502145) != null) {
            Handler loaderHandler = TitleCache.mainHandler;
            if (JniBridge.jo(app, -2034430581, -220873404, 1154125247) != null) {
                TitleCache.appContext = app.getApplicationContext();
            }
            SharedPreferences sp = PrefsProvider.openPrefs(app.getApplicationContext(), PrefsNames.appName);
            // A saved source string is read from the app preferences. When it passes the emptiness
            // test it is sent to TitleCache and parsed by MediaStateManager.
            String savedSource = sp.getString(StringEncrypt.r(new int[]{40623, 10219, 60522, 48024, 31425, 10806, 54282, 40014, 22256, 12675, 63455}, 318242438), null);
            if (JniBridge.ji(TextUtils.isEmpty(savedSource) ? 1 : 0, 2045030656, -1942724218, -982323722) == 0) {
                TitleCache.postToMain(savedSource);
                ConfigValue parsed = MediaStateManager.parseSource(savedSource);
                if (JniBridge.jo(parsed, 309358169, 53741124, 568743277) != null) {
                    // Copies type and value into a new ConfigValue with both boolean flags true.
                    // The result is handled through MediaStateManager's handler rather than on
                    // this thread.
                    ConfigValue urlData = new ConfigValue(parsed.type, parsed.value, true, true);
                    MediaStateManager.mainHandler.post(new ActionRunnable3(urlData, 0));
                }
            }
        }
        // This guard comes after the restore step, so a repeated init still re-reads the saved
        // source. However, a call made after initialized is set submits no further ApiTask.
        if (JniBridge.ji(initialized ? 1 : 0, -1817059602, -1783869549, 918531085) != 0) {
            return;
        }
        initialized = true;
        RemoteDataLoader client = new RemoteDataLoader();
        AdCallback listener = new AdCallback(17);
        TaskExecutor.execute(new ApiTask(18, client, listener));
    }

/**
 * 方法功能: saveUserInfo。
 * @param s JSON 字符串。
 * @throws JSONException JSON 解析异常。
 */
public static void saveUserInfo(String s) throws JSONException {
        // Parsing and then re-serialising makes malformed input throw JSONException before
        // anything is written. What gets stored is JSONObject's own serialisation of the input.
        JSONObject json = new JSONObject(s);
        String userInfo = json.toString();
        // Stores a timestamp and the JSON in one editor. Long.parseLong throws
        // NumberFormatException if AppUtils.currentTimestamp is not numeric. The string key
        // matches the one dispatchLoginState reads, and apply writes to disk asynchronously.
        PrefsProvider.editPrefs(appContext, PrefsNames.appName).putLong(StringEncrypt.r(new int[]{41398, 6386, 54131, 33921, 17880, 5423, 60179, 41799, 27105, 3715, 51394}, -198484720), Long.parseLong(AppUtils.currentTimestamp())).putString(StringEncrypt.r(new int[]{41398, 6386, 54131, 33921, 17880, 5423, 60179, 41815, 27113, 3738, 51398}, -198484720), userInfo).apply();
    }
}
