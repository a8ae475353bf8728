package android;

import android.util.Log;

import com.video.app.SecurityFailure;

/**
 * State-check handler Diagnostics. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method): mark,
 * report, warn.
 */
public final class Diagnostics {

    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("Diagnostics.halt");
    }

    /** Marks a step on a normal path (PlaySearchHelper.claimResult); logs at debug level only. */
    public static void mark() {
        Log.d(TAG, "mark");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOne() {
        SecurityFailure.fail("Diagnostics.onCheckResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultThree() {
        SecurityFailure.fail("Diagnostics.onCheckResultThree");
    }

    /** Logs message; the caller then returns null. */
    public static void report(String message) {
        Log.w(TAG, message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stop() {
        SecurityFailure.fail("Diagnostics.stop");
    }

    /** Logs message as a warning. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
