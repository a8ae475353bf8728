package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityAlarm. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityAlarm {

    private IntegrityAlarm() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void abort() {
        SecurityErrorActivity.fail("IntegrityAlarm.abort");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void escalate() {
        SecurityErrorActivity.fail("IntegrityAlarm.escalate");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void raise() {
        SecurityErrorActivity.fail("IntegrityAlarm.raise");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void report() {
        SecurityErrorActivity.fail("IntegrityAlarm.report");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void trigger() {
        SecurityErrorActivity.fail("IntegrityAlarm.trigger");
    }
}
