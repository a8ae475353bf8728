package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler TamperHandler. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class TamperHandler {

    private TamperHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityErrorActivity.fail("TamperHandler.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("TamperHandler.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode2() {
        SecurityErrorActivity.fail("TamperHandler.handleCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityErrorActivity.fail("TamperHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void hang() {
        SecurityErrorActivity.fail("TamperHandler.hang");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityErrorActivity.fail("TamperHandler.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityErrorActivity.fail("TamperHandler.onStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("TamperHandler.terminate");
    }
}
