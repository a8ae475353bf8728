package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardFallback. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardFallback {

    private GuardFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("GuardFallback.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("GuardFallback.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateTwo() {
        SecurityErrorActivity.fail("GuardFallback.handleStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityErrorActivity.fail("GuardFallback.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCode2() {
        SecurityErrorActivity.fail("GuardFallback.onCheckCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedCheckCode() {
        SecurityErrorActivity.fail("GuardFallback.onUnexpectedCheckCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityErrorActivity.fail("GuardFallback.reject");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("GuardFallback.terminate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityErrorActivity.fail("GuardFallback.trigger");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityErrorActivity.fail("GuardFallback.trip");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void tripQuietly() {
        SecurityErrorActivity.fail("GuardFallback.tripQuietly");
    }
}
