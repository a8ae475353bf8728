package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardFailure. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardFailure {

    private GuardFailure() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("GuardFailure.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("GuardFailure.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("GuardFailure.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("GuardFailure.onResultTwo");
    }
}
