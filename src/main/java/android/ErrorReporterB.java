package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler ErrorReporterB. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method):
 * reportMissing, reportNullArgument.
 */
public final class ErrorReporterB {

    private ErrorReporterB() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("ErrorReporterB.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("ErrorReporterB.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityFailure.fail("ErrorReporterB.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityFailure.fail("ErrorReporterB.handleCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRetry() {
        SecurityFailure.fail("ErrorReporterB.handleRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("ErrorReporterB.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityFailure.fail("ErrorReporterB.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityFailure.fail("ErrorReporterB.onStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityFailure.fail("ErrorReporterB.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportAbort() {
        SecurityFailure.fail("ErrorReporterB.reportAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckAborted() {
        SecurityFailure.fail("ErrorReporterB.reportCheckAborted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFailed() {
        SecurityFailure.fail("ErrorReporterB.reportCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCodeOne() {
        SecurityFailure.fail("ErrorReporterB.reportCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCodeThree() {
        SecurityFailure.fail("ErrorReporterB.reportCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportEarly() {
        SecurityFailure.fail("ErrorReporterB.reportEarly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFatal() {
        SecurityFailure.fail("ErrorReporterB.reportFatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportLate() {
        SecurityFailure.fail("ErrorReporterB.reportLate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportMismatch() {
        SecurityFailure.fail("ErrorReporterB.reportMismatch");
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
        SecurityFailure.fail("ErrorReporterB.reportStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStateThree() {
        SecurityFailure.fail("ErrorReporterB.reportStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportWarning() {
        SecurityFailure.fail("ErrorReporterB.reportWarning");
    }
}
