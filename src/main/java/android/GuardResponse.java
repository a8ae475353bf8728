package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardResponse. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardResponse {

    private GuardResponse() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityFailure.fail("GuardResponse.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleUnknown() {
        SecurityFailure.fail("GuardResponse.handleUnknown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityFailure.fail("GuardResponse.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknown() {
        SecurityFailure.fail("GuardResponse.onUnknown");
    }
}
