package android;

import android.util.Log;

import com.video.app.utils.StringEncrypt;

/**
 * Writes caught failures to the Android log under the tag "YcApp". The message is the caller's
 * hidden text (StringEncrypt.r(data, key)); the throwable's stack trace follows it.
 */
public final class ErrorLogger {

    static final String TAG = "YcApp";

    private ErrorLogger() {
    }

    public static void logError(int[] data, int key, Throwable error) {
        Log.w(TAG, StringEncrypt.r(data, key), error);
    }

    public static void log(int[] data, int key, Throwable error) {
        Log.w(TAG, StringEncrypt.r(data, key), error);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    /**
     * The text without its last count characters (added by helper-6 for Activity_AboutUs, which
     * strips trailing slashes one at a time). flags is unused; a count past the length gives "".
     */
    public static String removeTrailing(int count, int flags, String text) {
        return text.substring(0, Math.max(0, text.length() - count));
    }
}
