package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler FailurePaths. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class FailurePaths {

    private FailurePaths() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failDefault() {
        SecurityErrorActivity.fail("FailurePaths.failDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failOnTwo() {
        SecurityErrorActivity.fail("FailurePaths.failOnTwo");
    }
}
