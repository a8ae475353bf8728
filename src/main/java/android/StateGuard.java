package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler StateGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class StateGuard {

    private StateGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void check() {
        SecurityFailure.fail("StateGuard.check");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("StateGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("StateGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onBadState() {
        SecurityFailure.fail("StateGuard.onBadState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCorruptState() {
        SecurityFailure.fail("StateGuard.onCorruptState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityFailure.fail("StateGuard.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityFailure.fail("StateGuard.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reset() {
        SecurityFailure.fail("StateGuard.reset");
    }
}
