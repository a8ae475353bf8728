package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler CheckAction. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class CheckAction {

    private CheckAction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityErrorActivity.fail("CheckAction.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityErrorActivity.fail("CheckAction.handleCodeThree");
    }
}
