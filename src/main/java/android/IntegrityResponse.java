package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityResponse. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityResponse {

    private IntegrityResponse() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failStateOne() {
        SecurityFailure.fail("IntegrityResponse.failStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void failStateThree() {
        SecurityFailure.fail("IntegrityResponse.failStateThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onBlocked() {
        SecurityFailure.fail("IntegrityResponse.onBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityFailure.fail("IntegrityResponse.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityFailure.fail("IntegrityResponse.onCodeThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFlagged() {
        SecurityFailure.fail("IntegrityResponse.onFlagged");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityFailure.fail("IntegrityResponse.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityFailure.fail("IntegrityResponse.onResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusOne() {
        SecurityFailure.fail("IntegrityResponse.onStatusOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusThree() {
        SecurityFailure.fail("IntegrityResponse.onStatusThree");
    }
}
