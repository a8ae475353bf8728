package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler TamperAction. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class TamperAction {

    private TamperAction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityErrorActivity.fail("TamperAction.trigger");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void triggerHard() {
        SecurityErrorActivity.fail("TamperAction.triggerHard");
    }
}
