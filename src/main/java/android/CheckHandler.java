package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler CheckHandler. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class CheckHandler {

    private CheckHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityErrorActivity.fail("CheckHandler.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityErrorActivity.fail("CheckHandler.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityErrorActivity.fail("CheckHandler.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityErrorActivity.fail("CheckHandler.onCodeThree");
    }
}
