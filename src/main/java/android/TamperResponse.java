package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler TamperResponse. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class TamperResponse {

    private TamperResponse() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("TamperResponse.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("TamperResponse.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseOne() {
        SecurityErrorActivity.fail("TamperResponse.handleCaseOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseThree() {
        SecurityErrorActivity.fail("TamperResponse.handleCaseThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityErrorActivity.fail("TamperResponse.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityErrorActivity.fail("TamperResponse.onUnknownCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onVerdictOne() {
        SecurityErrorActivity.fail("TamperResponse.onVerdictOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onVerdictThree() {
        SecurityErrorActivity.fail("TamperResponse.onVerdictThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reject() {
        SecurityErrorActivity.fail("TamperResponse.reject");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respond() {
        SecurityErrorActivity.fail("TamperResponse.respond");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respondHard() {
        SecurityErrorActivity.fail("TamperResponse.respondHard");
    }
}
