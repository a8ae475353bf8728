package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler CheckResultReporter. Its no-argument methods are called where JniBridge.x,
 * x1 or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class CheckResultReporter {

    private CheckResultReporter() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityFailure.fail("CheckResultReporter.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityFailure.fail("CheckResultReporter.onResultThree");
    }
}
