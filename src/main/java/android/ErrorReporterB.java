package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler ErrorReporterB. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method):
 * reportMissing, reportNullArgument.
 */
public final class ErrorReporterB {

    private ErrorReporterB() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("ErrorReporterB.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("ErrorReporterB.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityErrorActivity.fail("ErrorReporterB.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityErrorActivity.fail("ErrorReporterB.handleCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRetry() {
        SecurityErrorActivity.fail("ErrorReporterB.handleRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityErrorActivity.fail("ErrorReporterB.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityErrorActivity.fail("ErrorReporterB.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityErrorActivity.fail("ErrorReporterB.onStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityErrorActivity.fail("ErrorReporterB.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportAbort() {
        SecurityErrorActivity.fail("ErrorReporterB.reportAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckAborted() {
        SecurityErrorActivity.fail("ErrorReporterB.reportCheckAborted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFailed() {
        SecurityErrorActivity.fail("ErrorReporterB.reportCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCodeOne() {
        SecurityErrorActivity.fail("ErrorReporterB.reportCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCodeThree() {
        SecurityErrorActivity.fail("ErrorReporterB.reportCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportEarly() {
        SecurityErrorActivity.fail("ErrorReporterB.reportEarly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFatal() {
        SecurityErrorActivity.fail("ErrorReporterB.reportFatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportLate() {
        SecurityErrorActivity.fail("ErrorReporterB.reportLate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportMismatch() {
        SecurityErrorActivity.fail("ErrorReporterB.reportMismatch");
    }

    /** Throws AssertionError: an assertion that the fragment has an activity failed. */
    public static void reportMissing() {
        throw new AssertionError("fragment has no activity");
    }

    /** Throws NullPointerException naming the argument that was null. */
    public static void reportNullArgument(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStateOne() {
        SecurityErrorActivity.fail("ErrorReporterB.reportStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStateThree() {
        SecurityErrorActivity.fail("ErrorReporterB.reportStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportWarning() {
        SecurityErrorActivity.fail("ErrorReporterB.reportWarning");
    }
}
