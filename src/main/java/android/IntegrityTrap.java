package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityTrap. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityTrap {

    private IntegrityTrap() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("IntegrityTrap.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityFailure.fail("IntegrityTrap.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("IntegrityTrap.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityFailure.fail("IntegrityTrap.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityFailure.fail("IntegrityTrap.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityFailure.fail("IntegrityTrap.trigger");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityFailure.fail("IntegrityTrap.trip");
    }
}
