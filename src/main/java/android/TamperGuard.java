package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler TamperGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class TamperGuard {

    private TamperGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("TamperGuard.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void exit() {
        SecurityErrorActivity.fail("TamperGuard.exit");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("TamperGuard.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("TamperGuard.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseTwo() {
        SecurityErrorActivity.fail("TamperGuard.handleCaseTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpected() {
        SecurityErrorActivity.fail("TamperGuard.handleUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityErrorActivity.fail("TamperGuard.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("TamperGuard.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("TamperGuard.onResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityErrorActivity.fail("TamperGuard.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownVerdict() {
        SecurityErrorActivity.fail("TamperGuard.onUnknownVerdict");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onVerdictTwo() {
        SecurityErrorActivity.fail("TamperGuard.onVerdictTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityErrorActivity.fail("TamperGuard.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stall() {
        SecurityErrorActivity.fail("TamperGuard.stall");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stop() {
        SecurityErrorActivity.fail("TamperGuard.stop");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trip() {
        SecurityErrorActivity.fail("TamperGuard.trip");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void tripSecondary() {
        SecurityErrorActivity.fail("TamperGuard.tripSecondary");
    }
}
