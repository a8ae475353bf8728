package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityFailure. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityFailure {

    private IntegrityFailure() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void fallback() {
        SecurityFailure.fail("IntegrityFailure.fallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("IntegrityFailure.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityFailure.fail("IntegrityFailure.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onInvalid() {
        SecurityFailure.fail("IntegrityFailure.onInvalid");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onRejected() {
        SecurityFailure.fail("IntegrityFailure.onRejected");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownCode() {
        SecurityFailure.fail("IntegrityFailure.onUnknownCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stop() {
        SecurityFailure.fail("IntegrityFailure.stop");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityFailure.fail("IntegrityFailure.trigger");
    }
}
