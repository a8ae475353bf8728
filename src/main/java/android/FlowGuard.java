package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler FlowGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class FlowGuard {

    private FlowGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("FlowGuard.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("FlowGuard.fail");
    }
}
