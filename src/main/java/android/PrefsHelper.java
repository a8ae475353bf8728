/*
 * Reads and writes string values in SharedPreferences files by name, and keeps a process-wide
 * application Context and package name for a default file. getInstance must run with a non-null
 * Context before getPrefs can return a file. getPrefs builds the file name by joining prefsName
 * with the stored package name.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static String packageName;
    public static Context appContext;
    public static final String prefsName;

    /**
     * Returns "" when the context is null, no SharedPreferences comes back, or the key is absent,
     * so callers cannot tell a missing value from a stored empty one.
     */
    public static String getPref(Context context, String str, String str2) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(str, 0);
            if (sharedPreferences != null) {
                return sharedPreferences.getString(str2, "");
            }
        }
        return "";
    }

    static {
        // Runs once at class load; prefsName is fixed from Settings2's "user" value for the life
        // of the process.
        Settings2.getInstance().getClass();
        prefsName = Settings2.getString("user");
    }

    /**
     * The three removals are followed by clear() on the same editor, and commit() writes
     * synchronously; context must not be null.
     */
    public static void clearPrefs(Context context, String str) {
        SharedPreferences.Editor editorEdit = context.getApplicationContext().getSharedPreferences(str, 0).edit();
        editorEdit.remove("debugkey");
        editorEdit.remove("period");
        editorEdit.remove("startTime");
        editorEdit.clear();
        editorEdit.commit();
    }

    public static SharedPreferences getPrefs() {
        Context context = appContext;
        if (context == null) {
            return null;
        }
        // With prefsName "p" and package "a.b", the file opened is "pa.b", joined without a
        // separator.
        return context.getSharedPreferences(prefsName + packageName, 0);
    }

    public static final class SingletonHolder {
        public static final PrefsHelper INSTANCE = new PrefsHelper();
    }

    public static void putPref(Context context, String str, String str2, String str3) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(str, 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                if (editorEdit != null) {
                    editorEdit.putString(str2, str3);
                    editorEdit.commit();
                }
            }
        }
    }

    /**
     * Stores the application Context only the first time a non-null one arrives, but refreshes
     * packageName on every call; the returned instance is the same shared object each time.
     */
    public static synchronized PrefsHelper getInstance(Context context) {
        PrefsHelper instance;
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        if (appContext != null) {
            packageName = appContext.getPackageName();
        }
        instance = SingletonHolder.INSTANCE;
        return instance;
    }
}
