package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityGuard. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityGuard {

    private IntegrityGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("IntegrityGuard.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityErrorActivity.fail("IntegrityGuard.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("IntegrityGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void freeze() {
        SecurityErrorActivity.fail("IntegrityGuard.freeze");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("IntegrityGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void lock() {
        SecurityErrorActivity.fail("IntegrityGuard.lock");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCodeTwo() {
        SecurityErrorActivity.fail("IntegrityGuard.onCheckCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityErrorActivity.fail("IntegrityGuard.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckMismatch() {
        SecurityErrorActivity.fail("IntegrityGuard.onCheckMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckUnknown() {
        SecurityErrorActivity.fail("IntegrityGuard.onCheckUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("IntegrityGuard.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("IntegrityGuard.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("IntegrityGuard.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpected() {
        SecurityErrorActivity.fail("IntegrityGuard.onUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityErrorActivity.fail("IntegrityGuard.onUnexpectedResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToStateOne() {
        SecurityErrorActivity.fail("IntegrityGuard.reactToStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToStateThree() {
        SecurityErrorActivity.fail("IntegrityGuard.reactToStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityErrorActivity.fail("IntegrityGuard.reject");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityErrorActivity.fail("IntegrityGuard.trip");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void tripSecondary() {
        SecurityErrorActivity.fail("IntegrityGuard.tripSecondary");
    }
}
