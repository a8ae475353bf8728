package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityCheck. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityCheck {

    private IntegrityCheck() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("IntegrityCheck.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failDefault() {
        SecurityFailure.fail("IntegrityCheck.failDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failStateTwo() {
        SecurityFailure.fail("IntegrityCheck.failStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherState() {
        SecurityFailure.fail("IntegrityCheck.onOtherState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityFailure.fail("IntegrityCheck.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityFailure.fail("IntegrityCheck.reject");
    }
}
