package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the sort mode the user picked in the player's search panel, one value per sort key (the
 * list the panel shows).
 */
public final class SortPrefs {
    public static final String PREFS_NAME = "player_sort_modes";
    public final SharedPreferences prefs;

    public SortPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores mode under key; a missing key stores nothing. */
    public final void saveSortMode(String key, String mode) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        prefs.edit().putString(key, mode).apply();
    }

    /** The stored mode of key, or fallback when none was stored. */
    public final String getSortMode(String key, String fallback) {
        if (TextUtils.isEmpty(key)) {
            return fallback;
        }
        return prefs.getString(key, fallback);
    }
}
