package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler TamperResponder. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class TamperResponder {

    private TamperResponder() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("TamperResponder.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respond() {
        SecurityErrorActivity.fail("TamperResponder.respond");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void respondQuietly() {
        SecurityErrorActivity.fail("TamperResponder.respondQuietly");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void stall() {
        SecurityErrorActivity.fail("TamperResponder.stall");
    }
}
