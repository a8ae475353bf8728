package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler SecurityResponder. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class SecurityResponder {

    private SecurityResponder() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityErrorActivity.fail("SecurityResponder.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityFailed() {
        SecurityErrorActivity.fail("SecurityResponder.onIntegrityFailed");
    }
}
