package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler FailurePaths. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class FailurePaths {

    private FailurePaths() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failDefault() {
        SecurityFailure.fail("FailurePaths.failDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failOnTwo() {
        SecurityFailure.fail("FailurePaths.failOnTwo");
    }
}
