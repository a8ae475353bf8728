package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler RuntimeGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class RuntimeGuard {

    private RuntimeGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("RuntimeGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("RuntimeGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onEnvironmentFailed() {
        SecurityFailure.fail("RuntimeGuard.onEnvironmentFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityFailure.fail("RuntimeGuard.onUnexpectedResult");
    }
}
