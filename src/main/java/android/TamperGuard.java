package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler TamperGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class TamperGuard {

    private TamperGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("TamperGuard.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void exit() {
        SecurityFailure.fail("TamperGuard.exit");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("TamperGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("TamperGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseTwo() {
        SecurityFailure.fail("TamperGuard.handleCaseTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpected() {
        SecurityFailure.fail("TamperGuard.handleUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityFailure.fail("TamperGuard.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityFailure.fail("TamperGuard.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityFailure.fail("TamperGuard.onResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityFailure.fail("TamperGuard.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownVerdict() {
        SecurityFailure.fail("TamperGuard.onUnknownVerdict");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onVerdictTwo() {
        SecurityFailure.fail("TamperGuard.onVerdictTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityFailure.fail("TamperGuard.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stall() {
        SecurityFailure.fail("TamperGuard.stall");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stop() {
        SecurityFailure.fail("TamperGuard.stop");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityFailure.fail("TamperGuard.trip");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void tripSecondary() {
        SecurityFailure.fail("TamperGuard.tripSecondary");
    }
}
