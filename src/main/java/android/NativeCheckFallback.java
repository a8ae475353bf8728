package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler NativeCheckFallback. Its no-argument methods are called where JniBridge.x,
 * x1 or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class NativeCheckFallback {

    private NativeCheckFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondFailure() {
        SecurityErrorActivity.fail("NativeCheckFallback.onSecondFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownFailure() {
        SecurityErrorActivity.fail("NativeCheckFallback.onUnknownFailure");
    }
}
