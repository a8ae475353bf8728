package android;

import android.util.Log;

import com.video.app.SecurityFailure;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * State-check handler ErrorReporter. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method):
 * appendHeader, appendValue, emptyRange, fail, getInstance, report,
 * reportEmptyRange.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("ErrorReporter.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abortDefault() {
        SecurityFailure.fail("ErrorReporter.abortDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abortSecondary() {
        SecurityFailure.fail("ErrorReporter.abortSecondary");
    }

    /**
     * Appends the simple name of cls and then open, the start of a toString such as
     * "ResponseCallback2[".
     */
    public static void appendHeader(Class<?> cls, StringBuilder sb, String open) {
        sb.append(cls.getSimpleName()).append(open);
    }

    /**
     * Appends a String field value of a generated toString, then the character the key pair
     * encodes (read through ConstEncrypt.a, like the class's other hidden characters; the
     * preceding label already holds the opening one).
     */
    public static void appendValue(int key1, int key2, String value, StringBuilder sb) {
        sb.append(value).append((char) ConstEncrypt.a(key1, key2));
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityFailure.fail("ErrorReporter.crash");
    }

    /** Logs an inverted clamp range; the caller then returns its neutral value. */
    public static void emptyRange(float min, float max) {
        Log.w(TAG, emptyRangeMessage(min, max));
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("ErrorReporter.fail");
    }

    /** Logs message; the caller then stops on its own (e.g. throw null). */
    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** The shared reporter for instance calls such as report(String, String). */
    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("ErrorReporter.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode2() {
        SecurityFailure.fail("ErrorReporter.handleCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityFailure.fail("ErrorReporter.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleDefault() {
        SecurityFailure.fail("ErrorReporter.handleDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOtherResult() {
        SecurityFailure.fail("ErrorReporter.handleOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleResultTwo() {
        SecurityFailure.fail("ErrorReporter.handleResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState2() {
        SecurityFailure.fail("ErrorReporter.handleState2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateTwo() {
        SecurityFailure.fail("ErrorReporter.handleStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTwo() {
        SecurityFailure.fail("ErrorReporter.handleTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknownCode() {
        SecurityFailure.fail("ErrorReporter.handleUnknownCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknownState() {
        SecurityFailure.fail("ErrorReporter.handleUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void log() {
        SecurityFailure.fail("ErrorReporter.log");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void logAlert() {
        SecurityFailure.fail("ErrorReporter.logAlert");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void logFallback() {
        SecurityFailure.fail("ErrorReporter.logFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckAborted() {
        SecurityFailure.fail("ErrorReporter.onCheckAborted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckBlocked() {
        SecurityFailure.fail("ErrorReporter.onCheckBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckError() {
        SecurityFailure.fail("ErrorReporter.onCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityFailure.fail("ErrorReporter.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityFailure.fail("ErrorReporter.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOther() {
        SecurityFailure.fail("ErrorReporter.onCheckResultOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultTwo() {
        SecurityFailure.fail("ErrorReporter.onCheckResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckTampered() {
        SecurityFailure.fail("ErrorReporter.onCheckTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode2() {
        SecurityFailure.fail("ErrorReporter.onCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCorruptState() {
        SecurityFailure.fail("ErrorReporter.onCorruptState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onDefaultCode() {
        SecurityFailure.fail("ErrorReporter.onDefaultCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityError() {
        SecurityFailure.fail("ErrorReporter.onIntegrityError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityFailure.fail("ErrorReporter.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityFailure.fail("ErrorReporter.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("ErrorReporter.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onRetry() {
        SecurityFailure.fail("ErrorReporter.onRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondFailure() {
        SecurityFailure.fail("ErrorReporter.onSecondFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondaryCheckFailed() {
        SecurityFailure.fail("ErrorReporter.onSecondaryCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityFailure.fail("ErrorReporter.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedCheckResult() {
        SecurityFailure.fail("ErrorReporter.onUnexpectedCheckResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityFailure.fail("ErrorReporter.onUnexpectedResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityFailure.fail("ErrorReporter.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownFailure() {
        SecurityFailure.fail("ErrorReporter.onUnknownFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownState() {
        SecurityFailure.fail("ErrorReporter.onUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityFailure.fail("ErrorReporter.report");
    }

    /**
     * Logs an exception caught on a normal path. The message is the encoded text (data, key),
     * read through StringEncrypt.
     */
    public static void report(int[] data, int key, Throwable error) {
        Log.e(TAG, StringEncrypt.r(data, key), error);
    }

    /** Instance form used through getInstance(): logs details under category. */
    public void report(String details, String category) {
        Log.e(TAG, category + ": " + details);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportAbort() {
        SecurityFailure.fail("ErrorReporter.reportAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportAlternate() {
        SecurityFailure.fail("ErrorReporter.reportAlternate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckError() {
        SecurityFailure.fail("ErrorReporter.reportCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFailed() {
        SecurityFailure.fail("ErrorReporter.reportCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFailure() {
        SecurityFailure.fail("ErrorReporter.reportCheckFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFault() {
        SecurityFailure.fail("ErrorReporter.reportCheckFault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCode2() {
        SecurityFailure.fail("ErrorReporter.reportCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCorrupted() {
        SecurityFailure.fail("ErrorReporter.reportCorrupted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCorruptedState() {
        SecurityFailure.fail("ErrorReporter.reportCorruptedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportDefault() {
        SecurityFailure.fail("ErrorReporter.reportDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportDefaultError() {
        SecurityFailure.fail("ErrorReporter.reportDefaultError");
    }

    /** Logs an inverted clamp range; the caller then returns its neutral value. */
    public static void reportEmptyRange(float min, float max) {
        Log.w(TAG, emptyRangeMessage(min, max));
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportError() {
        SecurityFailure.fail("ErrorReporter.reportError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFailure() {
        SecurityFailure.fail("ErrorReporter.reportFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFatal() {
        SecurityFailure.fail("ErrorReporter.reportFatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFault() {
        SecurityFailure.fail("ErrorReporter.reportFault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportIllegalState() {
        SecurityFailure.fail("ErrorReporter.reportIllegalState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportIntegrityFailure() {
        SecurityFailure.fail("ErrorReporter.reportIntegrityFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportInvalid() {
        SecurityFailure.fail("ErrorReporter.reportInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportInvalidState() {
        SecurityFailure.fail("ErrorReporter.reportInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportInvalidStatus() {
        SecurityFailure.fail("ErrorReporter.reportInvalidStatus");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportMismatch() {
        SecurityFailure.fail("ErrorReporter.reportMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportNativeError() {
        SecurityFailure.fail("ErrorReporter.reportNativeError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportNativeFailure() {
        SecurityFailure.fail("ErrorReporter.reportNativeFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportRetry() {
        SecurityFailure.fail("ErrorReporter.reportRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportRuntimeState() {
        SecurityFailure.fail("ErrorReporter.reportRuntimeState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportSecond() {
        SecurityFailure.fail("ErrorReporter.reportSecond");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportSecondary() {
        SecurityFailure.fail("ErrorReporter.reportSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportSevere() {
        SecurityFailure.fail("ErrorReporter.reportSevere");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportState() {
        SecurityFailure.fail("ErrorReporter.reportState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStateTwo() {
        SecurityFailure.fail("ErrorReporter.reportStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStatusTwo() {
        SecurityFailure.fail("ErrorReporter.reportStatusTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTamper() {
        SecurityFailure.fail("ErrorReporter.reportTamper");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTampered() {
        SecurityFailure.fail("ErrorReporter.reportTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTampering() {
        SecurityFailure.fail("ErrorReporter.reportTampering");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTwo() {
        SecurityFailure.fail("ErrorReporter.reportTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnexpected() {
        SecurityFailure.fail("ErrorReporter.reportUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnexpectedCheck() {
        SecurityFailure.fail("ErrorReporter.reportUnexpectedCheck");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnexpectedState() {
        SecurityFailure.fail("ErrorReporter.reportUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknown() {
        SecurityFailure.fail("ErrorReporter.reportUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownCheck() {
        SecurityFailure.fail("ErrorReporter.reportUnknownCheck");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownError() {
        SecurityFailure.fail("ErrorReporter.reportUnknownError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownFailure() {
        SecurityFailure.fail("ErrorReporter.reportUnknownFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownState() {
        SecurityFailure.fail("ErrorReporter.reportUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportViolation() {
        SecurityFailure.fail("ErrorReporter.reportViolation");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportWarning() {
        SecurityFailure.fail("ErrorReporter.reportWarning");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("ErrorReporter.terminate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void warn() {
        SecurityFailure.fail("ErrorReporter.warn");
    }

    private static String emptyRangeMessage(float min, float max) {
        return "Cannot coerce value to an empty range: maximum " + max + " is less than minimum "
                + min + ".";
    }
}
