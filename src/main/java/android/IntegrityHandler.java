package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityHandler. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityHandler {

    private IntegrityHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityFailure.fail("IntegrityHandler.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode1() {
        SecurityFailure.fail("IntegrityHandler.handleCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode3() {
        SecurityFailure.fail("IntegrityHandler.handleCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckFailed() {
        SecurityFailure.fail("IntegrityHandler.onCheckFailed");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckRejected() {
        SecurityFailure.fail("IntegrityHandler.onCheckRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFailure() {
        SecurityFailure.fail("IntegrityHandler.onFailure");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityFailure.fail("IntegrityHandler.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOther() {
        SecurityFailure.fail("IntegrityHandler.onResultOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("IntegrityHandler.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpected() {
        SecurityFailure.fail("IntegrityHandler.onUnexpected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedResult() {
        SecurityFailure.fail("IntegrityHandler.onUnexpectedResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("IntegrityHandler.terminate");
    }
}
