package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler StatusHandler. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class StatusHandler {

    private StatusHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherStatus() {
        SecurityErrorActivity.fail("StatusHandler.onOtherStatus");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusTwo() {
        SecurityErrorActivity.fail("StatusHandler.onStatusTwo");
    }
}
