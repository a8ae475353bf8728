package android;

import android.util.Log;

import com.video.app.SecurityFailure;

/**
 * State-check handler ErrorReporter2. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method): fail,
 * illegalArgument, illegalState, log, logWarning, report, reportError, reportIllegalArgument,
 * throwIllegalArgument.
 */
public final class ErrorReporter2 {

    private static final String TAG = "ErrorReporter2";

    private ErrorReporter2() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("ErrorReporter2.abort");
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** Throws IllegalArgumentException(message). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void log(String message) {
        Log.e(TAG, message);
    }

    /** Logs message as a warning; the caller then returns. */
    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    /** Throws IllegalArgumentException(message). */
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("ErrorReporter2.terminate");
    }

    /** Throws IllegalArgumentException(message). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
