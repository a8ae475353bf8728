package android;

import android.content.SharedPreferences;

import com.video.app.utils.StringEncrypt;

/**
 * Writes one boolean preference whose key is kept hidden, and commits it.
 */
public abstract class PrefsWriter {

    /**
     * The key is StringEncrypt.r(keyData, key), the same call the readers of this preference
     * make. apply() updates the in-memory values at once and writes to disk in the background.
     */
    public static void putFlag(int[] keyData, int key, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(StringEncrypt.r(keyData, key), value);
        editor.apply();
    }
}
