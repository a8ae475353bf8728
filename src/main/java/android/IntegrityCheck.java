package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityCheck. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityCheck {

    private IntegrityCheck() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("IntegrityCheck.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failDefault() {
        SecurityErrorActivity.fail("IntegrityCheck.failDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failStateTwo() {
        SecurityErrorActivity.fail("IntegrityCheck.failStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherState() {
        SecurityErrorActivity.fail("IntegrityCheck.onOtherState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("IntegrityCheck.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityErrorActivity.fail("IntegrityCheck.reject");
    }
}
