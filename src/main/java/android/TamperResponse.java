package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler TamperResponse. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class TamperResponse {

    private TamperResponse() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("TamperResponse.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("TamperResponse.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseOne() {
        SecurityFailure.fail("TamperResponse.handleCaseOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseThree() {
        SecurityFailure.fail("TamperResponse.handleCaseThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityFailure.fail("TamperResponse.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityFailure.fail("TamperResponse.onUnknownCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onVerdictOne() {
        SecurityFailure.fail("TamperResponse.onVerdictOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onVerdictThree() {
        SecurityFailure.fail("TamperResponse.onVerdictThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityFailure.fail("TamperResponse.reject");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respond() {
        SecurityFailure.fail("TamperResponse.respond");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respondHard() {
        SecurityFailure.fail("TamperResponse.respondHard");
    }
}
