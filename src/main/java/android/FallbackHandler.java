package android;

import android.util.Log;

import com.video.app.SecurityFailure;

import java.util.ConcurrentModificationException;

/**
 * State-check handler FallbackHandler. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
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
        SecurityFailure.fail("FallbackHandler.abort");
    }

    /** Logs message; the caller then returns null. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void exitApp() {
        SecurityFailure.fail("FallbackHandler.exitApp");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void exitQuietly() {
        SecurityFailure.fail("FallbackHandler.exitQuietly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("FallbackHandler.fail");
    }

    /** Logs message; the caller then returns its neutral value. */
    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallback() {
        SecurityFailure.fail("FallbackHandler.fallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackDefault() {
        SecurityFailure.fail("FallbackHandler.fallbackDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackFirst() {
        SecurityFailure.fail("FallbackHandler.fallbackFirst");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackLast() {
        SecurityFailure.fail("FallbackHandler.fallbackLast");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackOnce() {
        SecurityFailure.fail("FallbackHandler.fallbackOnce");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackOne() {
        SecurityFailure.fail("FallbackHandler.fallbackOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackPrimary() {
        SecurityFailure.fail("FallbackHandler.fallbackPrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackQuietly() {
        SecurityFailure.fail("FallbackHandler.fallbackQuietly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackSecondary() {
        SecurityFailure.fail("FallbackHandler.fallbackSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackThree() {
        SecurityFailure.fail("FallbackHandler.fallbackThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackToDefault() {
        SecurityFailure.fail("FallbackHandler.fallbackToDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackToSafeMode() {
        SecurityFailure.fail("FallbackHandler.fallbackToSafeMode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallbackTwo() {
        SecurityFailure.fail("FallbackHandler.fallbackTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("FallbackHandler.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handle() {
        SecurityFailure.fail("FallbackHandler.handle");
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
        SecurityFailure.fail("FallbackHandler.handleAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleAlternate() {
        SecurityFailure.fail("FallbackHandler.handleAlternate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleAlternateFallback() {
        SecurityFailure.fail("FallbackHandler.handleAlternateFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleBlocked() {
        SecurityFailure.fail("FallbackHandler.handleBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCheckError() {
        SecurityFailure.fail("FallbackHandler.handleCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityFailure.fail("FallbackHandler.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityFailure.fail("FallbackHandler.handleCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeOne() {
        SecurityFailure.fail("FallbackHandler.handleCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeThree() {
        SecurityFailure.fail("FallbackHandler.handleCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCorruptedState() {
        SecurityFailure.fail("FallbackHandler.handleCorruptedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleDefault() {
        SecurityFailure.fail("FallbackHandler.handleDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleEnvironmentFailure() {
        SecurityFailure.fail("FallbackHandler.handleEnvironmentFailure");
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
        SecurityFailure.fail("FallbackHandler.handleErrorState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFailure() {
        SecurityFailure.fail("FallbackHandler.handleFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFallback() {
        SecurityFailure.fail("FallbackHandler.handleFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFatal() {
        SecurityFailure.fail("FallbackHandler.handleFatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFirst() {
        SecurityFailure.fail("FallbackHandler.handleFirst");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFourth() {
        SecurityFailure.fail("FallbackHandler.handleFourth");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleIntegrityFailure() {
        SecurityFailure.fail("FallbackHandler.handleIntegrityFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleInvalid() {
        SecurityFailure.fail("FallbackHandler.handleInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleLast() {
        SecurityFailure.fail("FallbackHandler.handleLast");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleNativeError() {
        SecurityFailure.fail("FallbackHandler.handleNativeError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleNativeFault() {
        SecurityFailure.fail("FallbackHandler.handleNativeFault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOne() {
        SecurityFailure.fail("FallbackHandler.handleOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOther() {
        SecurityFailure.fail("FallbackHandler.handleOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handlePrimary() {
        SecurityFailure.fail("FallbackHandler.handlePrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRecovery() {
        SecurityFailure.fail("FallbackHandler.handleRecovery");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRejected() {
        SecurityFailure.fail("FallbackHandler.handleRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRejection() {
        SecurityFailure.fail("FallbackHandler.handleRejection");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleResultOne() {
        SecurityFailure.fail("FallbackHandler.handleResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleResultThree() {
        SecurityFailure.fail("FallbackHandler.handleResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleRetry() {
        SecurityFailure.fail("FallbackHandler.handleRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleSecondary() {
        SecurityFailure.fail("FallbackHandler.handleSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleSevere() {
        SecurityFailure.fail("FallbackHandler.handleSevere");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState() {
        SecurityFailure.fail("FallbackHandler.handleState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState1() {
        SecurityFailure.fail("FallbackHandler.handleState1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleState3() {
        SecurityFailure.fail("FallbackHandler.handleState3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateOne() {
        SecurityFailure.fail("FallbackHandler.handleStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateThree() {
        SecurityFailure.fail("FallbackHandler.handleStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStatusOne() {
        SecurityFailure.fail("FallbackHandler.handleStatusOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStatusThree() {
        SecurityFailure.fail("FallbackHandler.handleStatusThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTampered() {
        SecurityFailure.fail("FallbackHandler.handleTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTertiary() {
        SecurityFailure.fail("FallbackHandler.handleTertiary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleThird() {
        SecurityFailure.fail("FallbackHandler.handleThird");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleThree() {
        SecurityFailure.fail("FallbackHandler.handleThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTimeout() {
        SecurityFailure.fail("FallbackHandler.handleTimeout");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleTwo() {
        SecurityFailure.fail("FallbackHandler.handleTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpected() {
        SecurityFailure.fail("FallbackHandler.handleUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpectedState() {
        SecurityFailure.fail("FallbackHandler.handleUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("FallbackHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknownState() {
        SecurityFailure.fail("FallbackHandler.handleUnknownState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnsupported() {
        SecurityFailure.fail("FallbackHandler.handleUnsupported");
    }

    /** Throws AssertionError: an assertion that the fragment has an activity failed. */
    public static void onActivityMissing() {
        throw new AssertionError("fragment has no activity");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckAborted() {
        SecurityFailure.fail("FallbackHandler.onCheckAborted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckBlocked() {
        SecurityFailure.fail("FallbackHandler.onCheckBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityFailure.fail("FallbackHandler.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckMismatch() {
        SecurityFailure.fail("FallbackHandler.onCheckMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityFailure.fail("FallbackHandler.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOne() {
        SecurityFailure.fail("FallbackHandler.onCheckResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultThree() {
        SecurityFailure.fail("FallbackHandler.onCheckResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckTampered() {
        SecurityFailure.fail("FallbackHandler.onCheckTampered");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode1() {
        SecurityFailure.fail("FallbackHandler.onCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCode3() {
        SecurityFailure.fail("FallbackHandler.onCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityFailure.fail("FallbackHandler.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityFailure.fail("FallbackHandler.onCodeThree");
    }

    /** Throws ConcurrentModificationException: the map changed outside the iterator. */
    public static void onConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFallback() {
        SecurityFailure.fail("FallbackHandler.onFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFallbackA() {
        SecurityFailure.fail("FallbackHandler.onFallbackA");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFallbackB() {
        SecurityFailure.fail("FallbackHandler.onFallbackB");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFinalCheckFailed() {
        SecurityFailure.fail("FallbackHandler.onFinalCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFirstFailure() {
        SecurityFailure.fail("FallbackHandler.onFirstFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityAbort() {
        SecurityFailure.fail("FallbackHandler.onIntegrityAbort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityFailure() {
        SecurityFailure.fail("FallbackHandler.onIntegrityFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onIntegrityMismatch() {
        SecurityFailure.fail("FallbackHandler.onIntegrityMismatch");
    }

    /** Throws IllegalArgumentException: a QR mask pattern outside 0 to 7. */
    public static void onInvalidArgument() {
        throw new IllegalArgumentException("invalid mask pattern");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalidState() {
        SecurityFailure.fail("FallbackHandler.onInvalidState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onMismatch() {
        SecurityFailure.fail("FallbackHandler.onMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onPrimaryCheckFailed() {
        SecurityFailure.fail("FallbackHandler.onPrimaryCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityFailure.fail("FallbackHandler.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityFailure.fail("FallbackHandler.onResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onRetry() {
        SecurityFailure.fail("FallbackHandler.onRetry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateCorrupted() {
        SecurityFailure.fail("FallbackHandler.onStateCorrupted");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateMismatch() {
        SecurityFailure.fail("FallbackHandler.onStateMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityFailure.fail("FallbackHandler.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityFailure.fail("FallbackHandler.onStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onTamper() {
        SecurityFailure.fail("FallbackHandler.onTamper");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onTamperedState() {
        SecurityFailure.fail("FallbackHandler.onTamperedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onThirdFailure() {
        SecurityFailure.fail("FallbackHandler.onThirdFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityFailure.fail("FallbackHandler.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void primaryFallback() {
        SecurityFailure.fail("FallbackHandler.primaryFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recover() {
        SecurityFailure.fail("FallbackHandler.recover");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverFirst() {
        SecurityFailure.fail("FallbackHandler.recoverFirst");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverPrimary() {
        SecurityFailure.fail("FallbackHandler.recoverPrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverSecondary() {
        SecurityFailure.fail("FallbackHandler.recoverSecondary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void recoverThird() {
        SecurityFailure.fail("FallbackHandler.recoverThird");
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
        SecurityFailure.fail("FallbackHandler.reset");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void restore() {
        SecurityFailure.fail("FallbackHandler.restore");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void retry() {
        SecurityFailure.fail("FallbackHandler.retry");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void retryLater() {
        SecurityFailure.fail("FallbackHandler.retryLater");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void secondaryFallback() {
        SecurityFailure.fail("FallbackHandler.secondaryFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("FallbackHandler.terminate");
    }

    /** Throws ConcurrentModificationException: the iterated collection was replaced. */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trace() {
        SecurityFailure.fail("FallbackHandler.trace");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trap() {
        SecurityFailure.fail("FallbackHandler.trap");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void warn() {
        SecurityFailure.fail("FallbackHandler.warn");
    }

    /** Logs message as a warning; the caller then returns. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
