package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardHandler. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardHandler {

    private GuardHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode2() {
        SecurityFailure.fail("GuardHandler.handleCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("GuardHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onAbort() {
        SecurityFailure.fail("GuardHandler.onAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onViolation() {
        SecurityFailure.fail("GuardHandler.onViolation");
    }
}
