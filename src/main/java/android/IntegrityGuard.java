package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityGuard. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityGuard {

    private IntegrityGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("IntegrityGuard.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityFailure.fail("IntegrityGuard.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("IntegrityGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void freeze() {
        SecurityFailure.fail("IntegrityGuard.freeze");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("IntegrityGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void lock() {
        SecurityFailure.fail("IntegrityGuard.lock");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCodeTwo() {
        SecurityFailure.fail("IntegrityGuard.onCheckCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityFailure.fail("IntegrityGuard.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckMismatch() {
        SecurityFailure.fail("IntegrityGuard.onCheckMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckUnknown() {
        SecurityFailure.fail("IntegrityGuard.onCheckUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityFailure.fail("IntegrityGuard.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("IntegrityGuard.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityFailure.fail("IntegrityGuard.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpected() {
        SecurityFailure.fail("IntegrityGuard.onUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityFailure.fail("IntegrityGuard.onUnexpectedResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToStateOne() {
        SecurityFailure.fail("IntegrityGuard.reactToStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToStateThree() {
        SecurityFailure.fail("IntegrityGuard.reactToStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityFailure.fail("IntegrityGuard.reject");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityFailure.fail("IntegrityGuard.trip");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void tripSecondary() {
        SecurityFailure.fail("IntegrityGuard.tripSecondary");
    }
}
