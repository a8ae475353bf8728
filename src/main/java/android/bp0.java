package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler bp0. Its no-argument methods are called where JniBridge.x, x1 or x2 report a
 * non-zero state; each hands the failure to the app's failure path, SecurityErrorActivity.fail,
 * naming itself as the reason.
 */
public final class bp0 {

    private bp0() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void du() {
        SecurityFailure.fail("bp0.du");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fu() {
        SecurityFailure.fail("bp0.fu");
    }
}
