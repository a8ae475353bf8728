package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardFailure. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardFailure {

    private GuardFailure() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("GuardFailure.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("GuardFailure.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityFailure.fail("GuardFailure.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("GuardFailure.onResultTwo");
    }
}
