package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardReporter. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardReporter {

    private GuardReporter() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityFailure.fail("GuardReporter.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityFailure.fail("GuardReporter.handleCode3");
    }
}
