package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler CheckFallback. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class CheckFallback {

    private CheckFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityFailure.fail("CheckFallback.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOther() {
        SecurityFailure.fail("CheckFallback.handleOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityFailure.fail("CheckFallback.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpected() {
        SecurityFailure.fail("CheckFallback.onUnexpected");
    }
}
