package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityFailure. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityFailure {

    private IntegrityFailure() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallback() {
        SecurityErrorActivity.fail("IntegrityFailure.fallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("IntegrityFailure.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityErrorActivity.fail("IntegrityFailure.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalid() {
        SecurityErrorActivity.fail("IntegrityFailure.onInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onRejected() {
        SecurityErrorActivity.fail("IntegrityFailure.onRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityErrorActivity.fail("IntegrityFailure.onUnknownCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stop() {
        SecurityErrorActivity.fail("IntegrityFailure.stop");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityErrorActivity.fail("IntegrityFailure.trigger");
    }
}
