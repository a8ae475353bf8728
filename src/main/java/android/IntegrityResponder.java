package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityResponder. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityResponder {

    private IntegrityResponder() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityFailure.fail("IntegrityResponder.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityFailure.fail("IntegrityResponder.onCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityFailure.fail("IntegrityResponder.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityFailure.fail("IntegrityResponder.onResultThree");
    }
}
