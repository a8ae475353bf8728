package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler ErrorHandler. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method): raise.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("ErrorHandler.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityFailure.fail("ErrorHandler.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fatal() {
        SecurityFailure.fail("ErrorHandler.fatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handle() {
        SecurityFailure.fail("ErrorHandler.handle");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCheckError() {
        SecurityFailure.fail("ErrorHandler.handleCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityFailure.fail("ErrorHandler.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleDefault() {
        SecurityFailure.fail("ErrorHandler.handleDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFailure() {
        SecurityFailure.fail("ErrorHandler.handleFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFallback() {
        SecurityFailure.fail("ErrorHandler.handleFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleInvalid() {
        SecurityFailure.fail("ErrorHandler.handleInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleMismatch() {
        SecurityFailure.fail("ErrorHandler.handleMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOtherCode() {
        SecurityFailure.fail("ErrorHandler.handleOtherCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOtherState() {
        SecurityFailure.fail("ErrorHandler.handleOtherState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateTwo() {
        SecurityFailure.fail("ErrorHandler.handleStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpected() {
        SecurityFailure.fail("ErrorHandler.handleUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("ErrorHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityFailure.fail("ErrorHandler.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityFailure.fail("ErrorHandler.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("ErrorHandler.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityFailure.fail("ErrorHandler.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityFailure.fail("ErrorHandler.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityFailure.fail("ErrorHandler.onUnknownCode");
    }

    /**
     * Rejects a token the JSON reader cannot accept here, with message + token, as Gson does;
     * the parse stops.
     */
    public static void raise(JsonTokenType token, String message) {
        throw new IllegalStateException(message + token);
    }
}
