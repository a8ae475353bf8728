package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityHandler. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityHandler {

    private IntegrityHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityErrorActivity.fail("IntegrityHandler.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityErrorActivity.fail("IntegrityHandler.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityErrorActivity.fail("IntegrityHandler.handleCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityErrorActivity.fail("IntegrityHandler.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityErrorActivity.fail("IntegrityHandler.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFailure() {
        SecurityErrorActivity.fail("IntegrityHandler.onFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("IntegrityHandler.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOther() {
        SecurityErrorActivity.fail("IntegrityHandler.onResultOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("IntegrityHandler.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpected() {
        SecurityErrorActivity.fail("IntegrityHandler.onUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityErrorActivity.fail("IntegrityHandler.onUnexpectedResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("IntegrityHandler.terminate");
    }
}
