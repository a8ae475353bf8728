package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardAction. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardAction {

    private GuardAction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityErrorActivity.fail("GuardAction.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityErrorActivity.fail("GuardAction.handleCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void lockDown() {
        SecurityErrorActivity.fail("GuardAction.lockDown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityErrorActivity.fail("GuardAction.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityErrorActivity.fail("GuardAction.onCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityErrorActivity.fail("GuardAction.trip");
    }
}
