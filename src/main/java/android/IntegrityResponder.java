package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityResponder. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityResponder {

    private IntegrityResponder() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityErrorActivity.fail("IntegrityResponder.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityErrorActivity.fail("IntegrityResponder.onCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("IntegrityResponder.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("IntegrityResponder.onResultThree");
    }
}
