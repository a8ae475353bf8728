package android;

import android.util.Log;

import com.video.app.SecurityErrorActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * State-check handler ErrorReporter. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method):
 * appendHeader, appendValue, emptyRange, fail, fileNotFound, getInstance, report,
 * reportEmptyRange.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("ErrorReporter.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abortDefault() {
        SecurityErrorActivity.fail("ErrorReporter.abortDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abortSecondary() {
        SecurityErrorActivity.fail("ErrorReporter.abortSecondary");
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
        SecurityErrorActivity.fail("ErrorReporter.crash");
    }

    /** Logs an inverted clamp range; the caller then returns its neutral value. */
    public static void emptyRange(float min, float max) {
        Log.w(TAG, emptyRangeMessage(min, max));
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("ErrorReporter.fail");
    }

    /** Logs message; the caller then stops on its own (e.g. throw null). */
    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** Logs a path that has no metadata; the caller ends its walk with null. */
    public static void fileNotFound(FilePath path, String prefix) {
        Log.w(TAG, prefix + path);
    }

    /** The shared reporter for instance calls such as report(String, String). */
    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("ErrorReporter.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode2() {
        SecurityErrorActivity.fail("ErrorReporter.handleCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityErrorActivity.fail("ErrorReporter.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleDefault() {
        SecurityErrorActivity.fail("ErrorReporter.handleDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOtherResult() {
        SecurityErrorActivity.fail("ErrorReporter.handleOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleResultTwo() {
        SecurityErrorActivity.fail("ErrorReporter.handleResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState2() {
        SecurityErrorActivity.fail("ErrorReporter.handleState2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateTwo() {
        SecurityErrorActivity.fail("ErrorReporter.handleStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTwo() {
        SecurityErrorActivity.fail("ErrorReporter.handleTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknownCode() {
        SecurityErrorActivity.fail("ErrorReporter.handleUnknownCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknownState() {
        SecurityErrorActivity.fail("ErrorReporter.handleUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void log() {
        SecurityErrorActivity.fail("ErrorReporter.log");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void logAlert() {
        SecurityErrorActivity.fail("ErrorReporter.logAlert");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void logFallback() {
        SecurityErrorActivity.fail("ErrorReporter.logFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckAborted() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckAborted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckBlocked() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckError() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOther() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckResultOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultTwo() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckTampered() {
        SecurityErrorActivity.fail("ErrorReporter.onCheckTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode2() {
        SecurityErrorActivity.fail("ErrorReporter.onCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCorruptState() {
        SecurityErrorActivity.fail("ErrorReporter.onCorruptState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onDefaultCode() {
        SecurityErrorActivity.fail("ErrorReporter.onDefaultCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityError() {
        SecurityErrorActivity.fail("ErrorReporter.onIntegrityError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityErrorActivity.fail("ErrorReporter.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("ErrorReporter.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("ErrorReporter.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onRetry() {
        SecurityErrorActivity.fail("ErrorReporter.onRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondFailure() {
        SecurityErrorActivity.fail("ErrorReporter.onSecondFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondaryCheckFailed() {
        SecurityErrorActivity.fail("ErrorReporter.onSecondaryCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("ErrorReporter.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedCheckResult() {
        SecurityErrorActivity.fail("ErrorReporter.onUnexpectedCheckResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityErrorActivity.fail("ErrorReporter.onUnexpectedResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityErrorActivity.fail("ErrorReporter.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownFailure() {
        SecurityErrorActivity.fail("ErrorReporter.onUnknownFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownState() {
        SecurityErrorActivity.fail("ErrorReporter.onUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityErrorActivity.fail("ErrorReporter.report");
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
        SecurityErrorActivity.fail("ErrorReporter.reportAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportAlternate() {
        SecurityErrorActivity.fail("ErrorReporter.reportAlternate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckError() {
        SecurityErrorActivity.fail("ErrorReporter.reportCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFailed() {
        SecurityErrorActivity.fail("ErrorReporter.reportCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFailure() {
        SecurityErrorActivity.fail("ErrorReporter.reportCheckFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCheckFault() {
        SecurityErrorActivity.fail("ErrorReporter.reportCheckFault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCode2() {
        SecurityErrorActivity.fail("ErrorReporter.reportCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCorrupted() {
        SecurityErrorActivity.fail("ErrorReporter.reportCorrupted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportCorruptedState() {
        SecurityErrorActivity.fail("ErrorReporter.reportCorruptedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportDefault() {
        SecurityErrorActivity.fail("ErrorReporter.reportDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportDefaultError() {
        SecurityErrorActivity.fail("ErrorReporter.reportDefaultError");
    }

    /** Logs an inverted clamp range; the caller then returns its neutral value. */
    public static void reportEmptyRange(float min, float max) {
        Log.w(TAG, emptyRangeMessage(min, max));
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportError() {
        SecurityErrorActivity.fail("ErrorReporter.reportError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFailure() {
        SecurityErrorActivity.fail("ErrorReporter.reportFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFatal() {
        SecurityErrorActivity.fail("ErrorReporter.reportFatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportFault() {
        SecurityErrorActivity.fail("ErrorReporter.reportFault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportIllegalState() {
        SecurityErrorActivity.fail("ErrorReporter.reportIllegalState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportIntegrityFailure() {
        SecurityErrorActivity.fail("ErrorReporter.reportIntegrityFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportInvalid() {
        SecurityErrorActivity.fail("ErrorReporter.reportInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportInvalidState() {
        SecurityErrorActivity.fail("ErrorReporter.reportInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportInvalidStatus() {
        SecurityErrorActivity.fail("ErrorReporter.reportInvalidStatus");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportMismatch() {
        SecurityErrorActivity.fail("ErrorReporter.reportMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportNativeError() {
        SecurityErrorActivity.fail("ErrorReporter.reportNativeError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportNativeFailure() {
        SecurityErrorActivity.fail("ErrorReporter.reportNativeFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportRetry() {
        SecurityErrorActivity.fail("ErrorReporter.reportRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportRuntimeState() {
        SecurityErrorActivity.fail("ErrorReporter.reportRuntimeState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportSecond() {
        SecurityErrorActivity.fail("ErrorReporter.reportSecond");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportSecondary() {
        SecurityErrorActivity.fail("ErrorReporter.reportSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportSevere() {
        SecurityErrorActivity.fail("ErrorReporter.reportSevere");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportState() {
        SecurityErrorActivity.fail("ErrorReporter.reportState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStateTwo() {
        SecurityErrorActivity.fail("ErrorReporter.reportStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportStatusTwo() {
        SecurityErrorActivity.fail("ErrorReporter.reportStatusTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTamper() {
        SecurityErrorActivity.fail("ErrorReporter.reportTamper");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTampered() {
        SecurityErrorActivity.fail("ErrorReporter.reportTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTampering() {
        SecurityErrorActivity.fail("ErrorReporter.reportTampering");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportTwo() {
        SecurityErrorActivity.fail("ErrorReporter.reportTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnexpected() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnexpectedCheck() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnexpectedCheck");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnexpectedState() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknown() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownCheck() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnknownCheck");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownError() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnknownError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownFailure() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnknownFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportUnknownState() {
        SecurityErrorActivity.fail("ErrorReporter.reportUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportViolation() {
        SecurityErrorActivity.fail("ErrorReporter.reportViolation");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reportWarning() {
        SecurityErrorActivity.fail("ErrorReporter.reportWarning");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("ErrorReporter.terminate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void warn() {
        SecurityErrorActivity.fail("ErrorReporter.warn");
    }

    private static String emptyRangeMessage(float min, float max) {
        return "Cannot coerce value to an empty range: maximum " + max + " is less than minimum "
                + min + ".";
    }
}
