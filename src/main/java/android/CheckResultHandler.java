package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler CheckResultHandler. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class CheckResultHandler {

    private CheckResultHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityFailure.fail("CheckResultHandler.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityFailure.fail("CheckResultHandler.onResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("CheckResultHandler.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityFailure.fail("CheckResultHandler.onUnexpectedResult");
    }
}
