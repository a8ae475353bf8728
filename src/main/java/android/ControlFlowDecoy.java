package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler ControlFlowDecoy. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class ControlFlowDecoy {

    private ControlFlowDecoy() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void decoyPrimary() {
        SecurityErrorActivity.fail("ControlFlowDecoy.decoyPrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void decoySecondary() {
        SecurityErrorActivity.fail("ControlFlowDecoy.decoySecondary");
    }
}
