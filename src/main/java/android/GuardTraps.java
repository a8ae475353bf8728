package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardTraps. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardTraps {

    private GuardTraps() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityFailure.fail("GuardTraps.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityFailure.fail("GuardTraps.handleCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode1() {
        SecurityFailure.fail("GuardTraps.onCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode3() {
        SecurityFailure.fail("GuardTraps.onCode3");
    }
}
