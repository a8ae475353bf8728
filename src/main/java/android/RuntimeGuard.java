package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler RuntimeGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class RuntimeGuard {

    private RuntimeGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("RuntimeGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("RuntimeGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onEnvironmentFailed() {
        SecurityErrorActivity.fail("RuntimeGuard.onEnvironmentFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityErrorActivity.fail("RuntimeGuard.onUnexpectedResult");
    }
}
