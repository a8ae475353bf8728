package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardFallbacks. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardFallbacks {

    private GuardFallbacks() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode2() {
        SecurityFailure.fail("GuardFallbacks.onCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityFailure.fail("GuardFallbacks.onUnknownCode");
    }
}
