package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler StatusFallback. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class StatusFallback {

    private StatusFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusOne() {
        SecurityErrorActivity.fail("StatusFallback.onStatusOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusThree() {
        SecurityErrorActivity.fail("StatusFallback.onStatusThree");
    }
}
