package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler CheckHandler. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class CheckHandler {

    private CheckHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityFailure.fail("CheckHandler.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityFailure.fail("CheckHandler.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityFailure.fail("CheckHandler.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityFailure.fail("CheckHandler.onCodeThree");
    }
}
