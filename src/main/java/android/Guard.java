package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler Guard. Its no-argument methods are called where JniBridge.x, x1 or x2 report
 * a non-zero state; each hands the failure to the app's failure path, SecurityErrorActivity.fail,
 * naming itself as the reason.
 */
public final class Guard {

    private Guard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("Guard.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("Guard.fail");
    }
}
