package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler ErrorHandler. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method): raise.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("ErrorHandler.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fail() {
        SecurityErrorActivity.fail("ErrorHandler.fail");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fatal() {
        SecurityErrorActivity.fail("ErrorHandler.fatal");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handle() {
        SecurityErrorActivity.fail("ErrorHandler.handle");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCheckError() {
        SecurityErrorActivity.fail("ErrorHandler.handleCheckError");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityErrorActivity.fail("ErrorHandler.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleDefault() {
        SecurityErrorActivity.fail("ErrorHandler.handleDefault");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFailure() {
        SecurityErrorActivity.fail("ErrorHandler.handleFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFallback() {
        SecurityErrorActivity.fail("ErrorHandler.handleFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleInvalid() {
        SecurityErrorActivity.fail("ErrorHandler.handleInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleMismatch() {
        SecurityErrorActivity.fail("ErrorHandler.handleMismatch");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOtherCode() {
        SecurityErrorActivity.fail("ErrorHandler.handleOtherCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleOtherState() {
        SecurityErrorActivity.fail("ErrorHandler.handleOtherState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleStateTwo() {
        SecurityErrorActivity.fail("ErrorHandler.handleStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnexpected() {
        SecurityErrorActivity.fail("ErrorHandler.handleUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityErrorActivity.fail("ErrorHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityErrorActivity.fail("ErrorHandler.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("ErrorHandler.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("ErrorHandler.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("ErrorHandler.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityErrorActivity.fail("ErrorHandler.onUnexpectedState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityErrorActivity.fail("ErrorHandler.onUnknownCode");
    }

    /**
     * Rejects a token the JSON reader cannot accept here, with message + token, as Gson does;
     * the parse stops.
     */
    public static void raise(JsonTokenType token, String message) {
        throw new IllegalStateException(message + token);
    }
}
