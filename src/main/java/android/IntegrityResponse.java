package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityResponse. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityResponse {

    private IntegrityResponse() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failStateOne() {
        SecurityErrorActivity.fail("IntegrityResponse.failStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failStateThree() {
        SecurityErrorActivity.fail("IntegrityResponse.failStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onBlocked() {
        SecurityErrorActivity.fail("IntegrityResponse.onBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityErrorActivity.fail("IntegrityResponse.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityErrorActivity.fail("IntegrityResponse.onCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFlagged() {
        SecurityErrorActivity.fail("IntegrityResponse.onFlagged");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("IntegrityResponse.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("IntegrityResponse.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusOne() {
        SecurityErrorActivity.fail("IntegrityResponse.onStatusOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusThree() {
        SecurityErrorActivity.fail("IntegrityResponse.onStatusThree");
    }
}
