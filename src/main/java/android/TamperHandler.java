package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler TamperHandler. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class TamperHandler {

    private TamperHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityFailure.fail("TamperHandler.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("TamperHandler.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCode2() {
        SecurityFailure.fail("TamperHandler.handleCode2");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("TamperHandler.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void hang() {
        SecurityFailure.fail("TamperHandler.hang");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityFailure.fail("TamperHandler.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityFailure.fail("TamperHandler.onStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("TamperHandler.terminate");
    }
}
