package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardFallbacks. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardFallbacks {

    private GuardFallbacks() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode2() {
        SecurityErrorActivity.fail("GuardFallbacks.onCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityErrorActivity.fail("GuardFallbacks.onUnknownCode");
    }
}
