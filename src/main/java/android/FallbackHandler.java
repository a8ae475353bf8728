package android;

import android.util.Log;

import com.video.app.SecurityErrorActivity;

import java.util.ConcurrentModificationException;

/**
 * State-check handler FallbackHandler. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method): error,
 * fail, handle, handleError, onActivityMissing, onConcurrentModification, onInvalidArgument,
 * report, reportFatal, reportIndexError, throwConcurrentModification, warn.
 */
public final class FallbackHandler {

    private static final String TAG = "FallbackHandler";

    private FallbackHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("FallbackHandler.abort");
    }

    /** Logs message; the caller then returns null. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void exitApp() {
        SecurityErrorActivity.fail("FallbackHandler.exitApp");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void exitQuietly() {
        SecurityErrorActivity.fail("FallbackHandler.exitQuietly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("FallbackHandler.fail");
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallback() {
        SecurityErrorActivity.fail("FallbackHandler.fallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackDefault() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackFirst() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackFirst");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackLast() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackLast");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackOnce() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackOnce");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackOne() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackPrimary() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackPrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackQuietly() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackQuietly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackSecondary() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackThree() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackToDefault() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackToDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackToSafeMode() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackToSafeMode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackTwo() {
        SecurityErrorActivity.fail("FallbackHandler.fallbackTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("FallbackHandler.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handle() {
        SecurityErrorActivity.fail("FallbackHandler.handle");
    }

    /**
     * Logs an exception that ended the caller's work (e.g. creating the Application); the
     * caller then returns null.
     */
    public static void handle(Throwable error) {
        Log.e(TAG, "unhandled failure", error);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleAbort() {
        SecurityErrorActivity.fail("FallbackHandler.handleAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleAlternate() {
        SecurityErrorActivity.fail("FallbackHandler.handleAlternate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleAlternateFallback() {
        SecurityErrorActivity.fail("FallbackHandler.handleAlternateFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleBlocked() {
        SecurityErrorActivity.fail("FallbackHandler.handleBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCheckError() {
        SecurityErrorActivity.fail("FallbackHandler.handleCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityErrorActivity.fail("FallbackHandler.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityErrorActivity.fail("FallbackHandler.handleCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityErrorActivity.fail("FallbackHandler.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityErrorActivity.fail("FallbackHandler.handleCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCorruptedState() {
        SecurityErrorActivity.fail("FallbackHandler.handleCorruptedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleDefault() {
        SecurityErrorActivity.fail("FallbackHandler.handleDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleEnvironmentFailure() {
        SecurityErrorActivity.fail("FallbackHandler.handleEnvironmentFailure");
    }

    /** Logs an exception; the caller then returns null. */
    public static void handleError(Throwable error) {
        Log.e(TAG, "error", error);
    }

    /** Logs message. */
    public static void handleError(String message) {
        Log.e(TAG, message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleErrorState() {
        SecurityErrorActivity.fail("FallbackHandler.handleErrorState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFailure() {
        SecurityErrorActivity.fail("FallbackHandler.handleFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFallback() {
        SecurityErrorActivity.fail("FallbackHandler.handleFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFatal() {
        SecurityErrorActivity.fail("FallbackHandler.handleFatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFirst() {
        SecurityErrorActivity.fail("FallbackHandler.handleFirst");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFourth() {
        SecurityErrorActivity.fail("FallbackHandler.handleFourth");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleIntegrityFailure() {
        SecurityErrorActivity.fail("FallbackHandler.handleIntegrityFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleInvalid() {
        SecurityErrorActivity.fail("FallbackHandler.handleInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleLast() {
        SecurityErrorActivity.fail("FallbackHandler.handleLast");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleNativeError() {
        SecurityErrorActivity.fail("FallbackHandler.handleNativeError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleNativeFault() {
        SecurityErrorActivity.fail("FallbackHandler.handleNativeFault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOne() {
        SecurityErrorActivity.fail("FallbackHandler.handleOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOther() {
        SecurityErrorActivity.fail("FallbackHandler.handleOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handlePrimary() {
        SecurityErrorActivity.fail("FallbackHandler.handlePrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRecovery() {
        SecurityErrorActivity.fail("FallbackHandler.handleRecovery");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRejected() {
        SecurityErrorActivity.fail("FallbackHandler.handleRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRejection() {
        SecurityErrorActivity.fail("FallbackHandler.handleRejection");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleResultOne() {
        SecurityErrorActivity.fail("FallbackHandler.handleResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleResultThree() {
        SecurityErrorActivity.fail("FallbackHandler.handleResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRetry() {
        SecurityErrorActivity.fail("FallbackHandler.handleRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleSecondary() {
        SecurityErrorActivity.fail("FallbackHandler.handleSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleSevere() {
        SecurityErrorActivity.fail("FallbackHandler.handleSevere");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState() {
        SecurityErrorActivity.fail("FallbackHandler.handleState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState1() {
        SecurityErrorActivity.fail("FallbackHandler.handleState1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState3() {
        SecurityErrorActivity.fail("FallbackHandler.handleState3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateOne() {
        SecurityErrorActivity.fail("FallbackHandler.handleStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateThree() {
        SecurityErrorActivity.fail("FallbackHandler.handleStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStatusOne() {
        SecurityErrorActivity.fail("FallbackHandler.handleStatusOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStatusThree() {
        SecurityErrorActivity.fail("FallbackHandler.handleStatusThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTampered() {
        SecurityErrorActivity.fail("FallbackHandler.handleTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTertiary() {
        SecurityErrorActivity.fail("FallbackHandler.handleTertiary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleThird() {
        SecurityErrorActivity.fail("FallbackHandler.handleThird");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleThree() {
        SecurityErrorActivity.fail("FallbackHandler.handleThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTimeout() {
        SecurityErrorActivity.fail("FallbackHandler.handleTimeout");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTwo() {
        SecurityErrorActivity.fail("FallbackHandler.handleTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpected() {
        SecurityErrorActivity.fail("FallbackHandler.handleUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpectedState() {
        SecurityErrorActivity.fail("FallbackHandler.handleUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityErrorActivity.fail("FallbackHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknownState() {
        SecurityErrorActivity.fail("FallbackHandler.handleUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnsupported() {
        SecurityErrorActivity.fail("FallbackHandler.handleUnsupported");
    }

    /** Throws AssertionError: an assertion that the fragment has an activity failed. */
    public static void onActivityMissing() {
        throw new AssertionError("fragment has no activity");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckAborted() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckAborted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckBlocked() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckMismatch() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOne() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultThree() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckTampered() {
        SecurityErrorActivity.fail("FallbackHandler.onCheckTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode1() {
        SecurityErrorActivity.fail("FallbackHandler.onCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode3() {
        SecurityErrorActivity.fail("FallbackHandler.onCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityErrorActivity.fail("FallbackHandler.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityErrorActivity.fail("FallbackHandler.onCodeThree");
    }

    /** Throws ConcurrentModificationException: the map changed outside the iterator. */
    public static void onConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFallback() {
        SecurityErrorActivity.fail("FallbackHandler.onFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFallbackA() {
        SecurityErrorActivity.fail("FallbackHandler.onFallbackA");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFallbackB() {
        SecurityErrorActivity.fail("FallbackHandler.onFallbackB");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFinalCheckFailed() {
        SecurityErrorActivity.fail("FallbackHandler.onFinalCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFirstFailure() {
        SecurityErrorActivity.fail("FallbackHandler.onFirstFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityAbort() {
        SecurityErrorActivity.fail("FallbackHandler.onIntegrityAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityFailure() {
        SecurityErrorActivity.fail("FallbackHandler.onIntegrityFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityMismatch() {
        SecurityErrorActivity.fail("FallbackHandler.onIntegrityMismatch");
    }

    /** Throws IllegalArgumentException: a QR mask pattern outside 0 to 7. */
    public static void onInvalidArgument() {
        throw new IllegalArgumentException("invalid mask pattern");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityErrorActivity.fail("FallbackHandler.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onMismatch() {
        SecurityErrorActivity.fail("FallbackHandler.onMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onPrimaryCheckFailed() {
        SecurityErrorActivity.fail("FallbackHandler.onPrimaryCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("FallbackHandler.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("FallbackHandler.onResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onRetry() {
        SecurityErrorActivity.fail("FallbackHandler.onRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateCorrupted() {
        SecurityErrorActivity.fail("FallbackHandler.onStateCorrupted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateMismatch() {
        SecurityErrorActivity.fail("FallbackHandler.onStateMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityErrorActivity.fail("FallbackHandler.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityErrorActivity.fail("FallbackHandler.onStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onTamper() {
        SecurityErrorActivity.fail("FallbackHandler.onTamper");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onTamperedState() {
        SecurityErrorActivity.fail("FallbackHandler.onTamperedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onThirdFailure() {
        SecurityErrorActivity.fail("FallbackHandler.onThirdFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityErrorActivity.fail("FallbackHandler.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void primaryFallback() {
        SecurityErrorActivity.fail("FallbackHandler.primaryFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recover() {
        SecurityErrorActivity.fail("FallbackHandler.recover");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverFirst() {
        SecurityErrorActivity.fail("FallbackHandler.recoverFirst");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverPrimary() {
        SecurityErrorActivity.fail("FallbackHandler.recoverPrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverSecondary() {
        SecurityErrorActivity.fail("FallbackHandler.recoverSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverThird() {
        SecurityErrorActivity.fail("FallbackHandler.recoverThird");
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    /** Logs message. */
    public static void reportFatal(String message) {
        Log.e(TAG, message);
    }

    /** Throws IndexOutOfBoundsException(message). */
    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reset() {
        SecurityErrorActivity.fail("FallbackHandler.reset");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void restore() {
        SecurityErrorActivity.fail("FallbackHandler.restore");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void retry() {
        SecurityErrorActivity.fail("FallbackHandler.retry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void retryLater() {
        SecurityErrorActivity.fail("FallbackHandler.retryLater");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void secondaryFallback() {
        SecurityErrorActivity.fail("FallbackHandler.secondaryFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("FallbackHandler.terminate");
    }

    /** Throws ConcurrentModificationException: the iterated collection was replaced. */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trace() {
        SecurityErrorActivity.fail("FallbackHandler.trace");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trap() {
        SecurityErrorActivity.fail("FallbackHandler.trap");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void warn() {
        SecurityErrorActivity.fail("FallbackHandler.warn");
    }

    /** Logs message as a warning; the caller then returns. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
