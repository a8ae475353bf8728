package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityFallback. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityFallback {

    private IntegrityFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckStateOther() {
        SecurityFailure.fail("IntegrityFallback.onCheckStateOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckStateTwo() {
        SecurityFailure.fail("IntegrityFallback.onCheckStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityFailure.fail("IntegrityFallback.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherCode() {
        SecurityFailure.fail("IntegrityFallback.onOtherCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherStatus() {
        SecurityFailure.fail("IntegrityFallback.onOtherStatus");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusTwo() {
        SecurityFailure.fail("IntegrityFallback.onStatusTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToOtherState() {
        SecurityFailure.fail("IntegrityFallback.reactToOtherState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToStateTwo() {
        SecurityFailure.fail("IntegrityFallback.reactToStateTwo");
    }
}
