package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler TamperTrap. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class TamperTrap {

    private TamperTrap() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("TamperTrap.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityFailure.fail("TamperTrap.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityFailure.fail("TamperTrap.trigger");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void triggerDelayed() {
        SecurityFailure.fail("TamperTrap.triggerDelayed");
    }
}
