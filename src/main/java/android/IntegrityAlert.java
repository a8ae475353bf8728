package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityAlert. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityAlert {

    private IntegrityAlert() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("IntegrityAlert.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("IntegrityAlert.onResultThree");
    }
}
