package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardAction. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardAction {

    private GuardAction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityFailure.fail("GuardAction.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityFailure.fail("GuardAction.handleCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void lockDown() {
        SecurityFailure.fail("GuardAction.lockDown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityFailure.fail("GuardAction.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityFailure.fail("GuardAction.onCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityFailure.fail("GuardAction.trip");
    }
}
