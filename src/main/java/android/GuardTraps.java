package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardTraps. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardTraps {

    private GuardTraps() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityErrorActivity.fail("GuardTraps.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityErrorActivity.fail("GuardTraps.handleCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode1() {
        SecurityErrorActivity.fail("GuardTraps.onCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode3() {
        SecurityErrorActivity.fail("GuardTraps.onCode3");
    }
}
