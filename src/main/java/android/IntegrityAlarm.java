package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler IntegrityAlarm. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class IntegrityAlarm {

    private IntegrityAlarm() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityFailure.fail("IntegrityAlarm.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void escalate() {
        SecurityFailure.fail("IntegrityAlarm.escalate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void raise() {
        SecurityFailure.fail("IntegrityAlarm.raise");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityFailure.fail("IntegrityAlarm.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityFailure.fail("IntegrityAlarm.trigger");
    }
}
