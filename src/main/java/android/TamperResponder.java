package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler TamperResponder. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class TamperResponder {

    private TamperResponder() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("TamperResponder.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respond() {
        SecurityFailure.fail("TamperResponder.respond");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respondQuietly() {
        SecurityFailure.fail("TamperResponder.respondQuietly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stall() {
        SecurityFailure.fail("TamperResponder.stall");
    }
}
