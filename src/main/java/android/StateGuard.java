package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler StateGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class StateGuard {

    private StateGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void check() {
        SecurityErrorActivity.fail("StateGuard.check");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("StateGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("StateGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onBadState() {
        SecurityErrorActivity.fail("StateGuard.onBadState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCorruptState() {
        SecurityErrorActivity.fail("StateGuard.onCorruptState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityErrorActivity.fail("StateGuard.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("StateGuard.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reset() {
        SecurityErrorActivity.fail("StateGuard.reset");
    }
}
