package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler ControlFlowTrap. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class ControlFlowTrap {

    private ControlFlowTrap() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("ControlFlowTrap.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stall() {
        SecurityFailure.fail("ControlFlowTrap.stall");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trapAlternate() {
        SecurityFailure.fail("ControlFlowTrap.trapAlternate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trapDefault() {
        SecurityFailure.fail("ControlFlowTrap.trapDefault");
    }
}
