package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler TamperAlarm. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class TamperAlarm {

    private TamperAlarm() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void shutdown() {
        SecurityFailure.fail("TamperAlarm.shutdown");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityFailure.fail("TamperAlarm.trigger");
    }
}
