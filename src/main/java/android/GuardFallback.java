package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardFallback. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardFallback {

    private GuardFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("GuardFallback.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("GuardFallback.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateTwo() {
        SecurityFailure.fail("GuardFallback.handleStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("GuardFallback.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCode2() {
        SecurityFailure.fail("GuardFallback.onCheckCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedCheckCode() {
        SecurityFailure.fail("GuardFallback.onUnexpectedCheckCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityFailure.fail("GuardFallback.reject");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("GuardFallback.terminate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityFailure.fail("GuardFallback.trigger");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityFailure.fail("GuardFallback.trip");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void tripQuietly() {
        SecurityFailure.fail("GuardFallback.tripQuietly");
    }
}
