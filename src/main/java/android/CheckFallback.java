package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler CheckFallback. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class CheckFallback {

    private CheckFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityErrorActivity.fail("CheckFallback.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOther() {
        SecurityErrorActivity.fail("CheckFallback.handleOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityErrorActivity.fail("CheckFallback.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpected() {
        SecurityErrorActivity.fail("CheckFallback.onUnexpected");
    }
}
