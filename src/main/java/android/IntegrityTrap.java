package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityTrap. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityTrap {

    private IntegrityTrap() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("IntegrityTrap.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityErrorActivity.fail("IntegrityTrap.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("IntegrityTrap.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("IntegrityTrap.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityErrorActivity.fail("IntegrityTrap.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityErrorActivity.fail("IntegrityTrap.trigger");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityErrorActivity.fail("IntegrityTrap.trip");
    }
}
