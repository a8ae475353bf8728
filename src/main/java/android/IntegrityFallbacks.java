package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityFallbacks. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityFallbacks {

    private IntegrityFallbacks() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityErrorActivity.fail("IntegrityFallbacks.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherCode() {
        SecurityErrorActivity.fail("IntegrityFallbacks.onOtherCode");
    }
}
