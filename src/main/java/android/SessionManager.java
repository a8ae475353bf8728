/*
 * Tracks the app's analytics session id in the UGC shared preferences. shouldStartNewSession
 * reports a lapsed session when the stored start and end times are older than the 30-second
 * timeout, or when the session database holds a positive value for the current id.
 * refreshSessionId runs updateSessionId, which saves the outgoing id as pre_session_id, reports
 * the closing session to listeners, derives a new id from the current time and the app key,
 * announces it and resets the stored times. One lazily built instance holds the listeners, the
 * timeout and the cached ids.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;

public class SessionManager {

    public interface SessionListener {
        void onSessionStart(String sessionId, long startTime);
        void onSessionData(long startTime, long endTime, long foregroundTime, String sessionId);
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    public static volatile SessionManager instance;
    public ArrayList listeners;
    public TimeoutConfig config;

    public String uniqueId;
    public String sessionId;

    /**
     * Returns "" when no app context is found, the key is absent or reading fails; getInstance
     * takes the same class lock.
     */
    public static String getPreSessionId(Context context) {
        context = ContextUtils.getAppContext(context);
        if (context == null) {
            return "";
        } else {
            try {
                synchronized (SessionManager.class) {
                    String preSessionId = UgcPreferences.getUgcPreferences(context).getString("pre_session_id", "");
                    return preSessionId;
                }
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    SessionManager manager = new SessionManager();
                    TimeoutConfig config = new TimeoutConfig();
                    String appKey = AppConfig.appKey;
                    config.timeoutMs = 30000L;
                    manager.config = config;
                    instance = manager;
                }
            }
        }

        return instance;
    }

    /**
     * Built once and cached, so later calls return the first id whatever argument they pass.
     * Example: 12345 gives "12345SUB", which is 8 characters, so 24 zeros pad it to 32. Even a
     * 20-character negative long leaves a positive pad of 9.
     */
    public final String createUniqueId(long sessionId) {
        if (TextUtils.isEmpty(uniqueId)) {
            String timeStr = sessionId + "SUB";
            int padLen = 32 - timeStr.length();
            uniqueId = timeStr + String.format("%0" + padLen + "d", 0);
        }
        return uniqueId;
    }

    /**
     * A missing app context makes this a no-op, and an exception from updateSessionId leaves
     * sessionId unchanged.
     */
    public final void refreshSessionId(Context context) {
        context = ContextUtils.getAppContext(context);
        if (context == null) {
            return;
        }
        try {
            sessionId = updateSessionId(context);
        }  catch (Exception ex) {
        }
    }

    /**
     * Falls back to the stored session_id only while the field is empty; the result stays null if
     * nothing is stored or reading fails.
     */
    public final String getSessionId(Context context) {
        if (TextUtils.isEmpty(sessionId)) {
            try {
                sessionId = UgcPreferences.getUgcPreferences(context).getString("session_id", (String)null);
            } catch (Exception ex) {}
        }
        return sessionId;
    }

    /**
     * The flag picks which callback each listener gets, and an exception from one listener is
     * swallowed so the rest are still called.
     */
    public final void notifyListeners(long startTime, long endTime, long foregroundTime, String sessionId, boolean isSessionData) {
        if (listeners != null) {
            Iterator<SessionListener> iterator = listeners.iterator();
            while (iterator.hasNext())  {
                SessionListener listener = iterator.next();
                // listeners always receive the current value of the session id field
                try {
                    if (isSessionData) {
                        listener.onSessionData(startTime, endTime, foregroundTime, this.sessionId);
                    } else {
                        listener.onSessionStart(this.sessionId, startTime);
                    }
                } catch (Exception ex) {}
            }
        }
    }

    public final boolean shouldStartNewSession(Context context) {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = getSessionId(context);
        }
        // With no id in memory or in preferences, a new session is always needed.
        if (TextUtils.isEmpty(sessionId)) {
            return true;
        }
        Context appContext = ContextUtils.getAppContext(context);
        try {
            SharedPreferences sp = UgcPreferences.getUgcPreferences(appContext);
            long startTime = sp.getLong("a_start_time", 0L);
            long endTime = sp.getLong("a_end_time", 0L);
            // When foreground counting is enabled and a start time exists without an end time, the
            // end is estimated: start 1000 with fg_count 3 gives 1000 + 3*5000 = 16000.
            if (ConfigLoader2.isEnabled("header_foreground_count") && startTime > 0L && endTime == 0L) {
                long fgCount;
                try {
                    fgCount = UgcPreferences.getUgcPreferences(appContext).getLong("fg_count", 0L);
                } catch (Throwable throwable) {
                    fgCount = 0L;
                }
                // estimate the end time from the foreground count, 5 seconds per count
                if (fgCount > 0L) {
                    endTime = fgCount * 5000L + startTime;
                }
            }
            long timeout = config.timeoutMs;
            long currentTimeMillis = System.currentTimeMillis();
            // Lapsed means the start is missing or at least one timeout old, and the end is set
            // and more than one timeout old. With timeout 30000 and now 100000, start 60000 and
            // end 65000 pass (40000 and 35000), while an end of 0 never does.
            if ((startTime == 0L || currentTimeMillis - startTime >= timeout) && endTime > 0L
                    && currentTimeMillis - endTime > timeout) {
                return true;
            }
        } catch (Exception e) {}
        // Otherwise the session table is checked: a positive __f value stored for this id also
        // starts a new session.
        if (!TextUtils.isEmpty(sessionId)) {
            SessionStore.getInstance(context);
            String currentSessionId = sessionId;
            Cursor cursor = null;
            SQLiteDatabase database = null;
            long storedValue = 0L;
            try {
                database = DatabaseManager.getInstance(SessionStore.appContext).openDatabase();
                database.beginTransaction();
                cursor = SessionStore.query("__sd", database, new String[]{"__f"}, "__ii=? ",
                        new String[]{currentSessionId});
                if (cursor != null) {
                    // On an empty cursor getLong throws; the catch absorbs it and storedValue
                    // stays 0, so no new session is forced.
                    cursor.moveToFirst();
                    storedValue = cursor.getLong(cursor.getColumnIndex("__f"));
                }
            } catch (Exception e) {
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (database != null) {
                        database.endTransaction();
                    }
                } catch (Exception e) {}
                DatabaseManager.getInstance(SessionStore.appContext).closeDatabase();
            }
            if (storedValue > 0L) {
                return true;
            }
        }
        return false;
    }

    public final String updateSessionId(Context context) {
        long tmpCurrTimeMillis;

        try {
            SharedPreferences sp = UgcPreferences.getUgcPreferences(context);
            android.content.SharedPreferences.Editor editor = sp.edit();
            // getSessionId may load the id from preferences first, so the outgoing id is saved
            // even if the field was empty.
            editor.putString("pre_session_id", getSessionId(context));
            editor.commit();
        } catch (Exception e) {}

        try {
            tmpCurrTimeMillis = UgcPreferences.getUgcPreferences(context).getLong("a_end_time", 0L);
        } catch (Exception e) {
            tmpCurrTimeMillis = 0;
        }
        // A missing end time falls back to now, as does a missing session_start_time below, so the
        // closing report always carries positive times.
        if (tmpCurrTimeMillis <= 0L) {
            tmpCurrTimeMillis = System.currentTimeMillis();
        }
        final long endTime = tmpCurrTimeMillis;

        try {
            tmpCurrTimeMillis = UgcPreferences.getUgcPreferences(context).getLong("session_start_time", 0L);
        } catch (Exception e) {
            tmpCurrTimeMillis = 0;
        }
        if (tmpCurrTimeMillis <= 0L) {
            tmpCurrTimeMillis = System.currentTimeMillis();
        }
        final long startTime = tmpCurrTimeMillis;

        final String oldSessionId = sessionId;
        long tmpFgTime;
        try {
            tmpFgTime = UgcPreferences.getUgcPreferences(context).getLong("fg_count", 0L);
        } catch (Throwable throwable) {
            tmpFgTime = 0L;
        }
        // Five seconds per foreground count: fg_count 4 gives 20000 ms.
        final long foregroundDelay = tmpFgTime * 5000L;

        if (ConfigLoader2.isEnabled("header_foreground_count")
                && MessageDispatcher2.hasPendingTask()) {
            // Queued messages with code 771 on the dispatcher handler are removed while holding
            // the dispatcher's class lock. This happens only when foreground counting is enabled
            // and a task is pending.
            synchronized (MessageDispatcher2.class) {
                Handler handler = MessageDispatcher2.handler;
                if (handler != null) {
                    handler.removeMessages(771);
                }
            }
        }
        // Called before the field changes, so onSessionData reports the closing session's times
        // under the outgoing id.
        notifyListeners(startTime, endTime, foregroundDelay, oldSessionId, true);

        String appKey = DeviceInfo2.getAppKey(context);
        long startSessionTime = System.currentTimeMillis();
        // With no app key, FallbackHandler.error is called and null is returned; the closing
        // session has already been reported and sessionId keeps its old value.
        if (appKey != null) {
            String baseSessionId = startSessionTime + appKey + "02:00:00:00:00:00";
            String newSessionId = null;
            try {
                byte[] plaintext = baseSessionId.getBytes();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.reset();
                md5.update(plaintext);
                byte[] digested = md5.digest();
                StringBuffer hexStringBuffer = new StringBuffer();
                for (int i = 0; i < digested.length; ++i) {
                    // "%02X" formats each byte as two uppercase hex digits, negative bytes
                    // included (-1 gives FF), so the 16-byte MD5 digest yields a 32-character id.
                    hexStringBuffer.append(String.format("%02X", digested[i]));
                }
                newSessionId = hexStringBuffer.toString();
            } catch (Exception e) {
                try {
                    // If hashing fails, the seed itself is used with the characters outside the
                    // bracket class removed; if that fails too, newSessionId stays null and
                    // becomes the session id.
                    newSessionId = baseSessionId.replaceAll("[^[a-z][A-Z][0-9][.][_]]", "");
                } catch (Throwable throwable) {
                    String[] names = ResourceNames.names;
                }
            } catch (Throwable throwable) {
                String[] names = ResourceNames.names;
            }

            sessionId = newSessionId;
            // Listeners read the field, so onSessionStart carries the new id and its start time.
            notifyListeners(startSessionTime, endTime, foregroundDelay, sessionId, false);

            TimeoutConfig config = this.config;
            String curSessionId = sessionId;
            // getClass() throws NullPointerException when config is null, before any preference is
            // written.
            config.getClass();
            long currTime = System.currentTimeMillis();
            try {
                SharedPreferences sp = UgcPreferences.getUgcPreferences(context);
                android.content.SharedPreferences.Editor editor = sp.edit();
                editor.putString("session_id", curSessionId);
                editor.putLong("session_end_time", 0L);
                // The new session starts now with no end time, so the lapse test in
                // shouldStartNewSession depends on a_end_time being written later or on the
                // fg_count estimate.
                editor.putLong("a_start_time", currTime);
                editor.putLong("a_end_time", 0L);
                editor.commit();
            } catch (Exception ex) {}

            return sessionId;
        } else {
            FallbackHandler.error("Appkey is null or empty, Please check!");
            return null;
        }
    }
}
