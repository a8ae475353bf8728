package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler NativeCheckHandler. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class NativeCheckHandler {

    private NativeCheckHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFirstFailure() {
        SecurityFailure.fail("NativeCheckHandler.onFirstFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondResult() {
        SecurityFailure.fail("NativeCheckHandler.onSecondResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onThirdFailure() {
        SecurityFailure.fail("NativeCheckHandler.onThirdFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownResult() {
        SecurityFailure.fail("NativeCheckHandler.onUnknownResult");
    }
}
