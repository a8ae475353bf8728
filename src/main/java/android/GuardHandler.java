package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardHandler. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardHandler {

    private GuardHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode2() {
        SecurityErrorActivity.fail("GuardHandler.handleCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityErrorActivity.fail("GuardHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onAbort() {
        SecurityErrorActivity.fail("GuardHandler.onAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onViolation() {
        SecurityErrorActivity.fail("GuardHandler.onViolation");
    }
}
