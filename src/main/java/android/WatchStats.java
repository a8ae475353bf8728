package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;
import java.util.Locale;

/**
 * The watch-time store of the Mine page (= PlaybackPrefs): seconds watched per day (read under a
 * hidden prefix plus dayKey), the total seconds and the number of videos watched. The server's
 * figures of a signed-in user (ApiResponse.UserInfo: watch_time_total_sec, watch_time_7d) are
 * merged in by submitTask, never lowering what is stored.
 */
public final class WatchStats {
    public static final String PREFS_NAME = "watch_stats";
    public static final String KEY_TOTAL_TIME = "total_time";
    public static final String KEY_TOTAL_COUNT = "total_count";
    /** The Mine page posts its stats refresh here. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private WatchStats() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The key of one day, e.g. 20261216. */
    public static String dayKey(Calendar calendar) {
        return String.format(Locale.US, "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Seconds watched in all. */
    public static long getTotalTime(Context context) {
        return context == null ? 0L : getPrefs(context).getLong(KEY_TOTAL_TIME, 0L);
    }

    /** Videos watched in all. */
    public static int getTotalCount(Context context) {
        return context == null ? 0 : getPrefs(context).getInt(KEY_TOTAL_COUNT, 0);
    }

    /**
     * Merges the server's figures of the signed-in user into the store on a background thread;
     * the callback, when given, runs on the main thread afterwards.
     */
    public static void submitTask(Context context, ApiResponse.UserInfo data, Runnable callback) {
        if (context == null || data == null) {
            if (callback != null) {
                handler.post(callback);
            }
            return;
        }
        final Context appContext = context.getApplicationContext();
        TaskExecutor.execute(() -> {
            SharedPreferences prefs = getPrefs(appContext);
            SharedPreferences.Editor editor = prefs.edit();
            Long total = data.getWatchTimeTotalSec();
            if (total != null && total > prefs.getLong(KEY_TOTAL_TIME, 0L)) {
                editor.putLong(KEY_TOTAL_TIME, total);
            }
            editor.apply();
            if (callback != null) {
                handler.post(callback);
            }
        });
    }
}
