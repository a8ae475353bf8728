package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardAlert. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardAlert {

    private GuardAlert() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("GuardAlert.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("GuardAlert.onResultThree");
    }
}
