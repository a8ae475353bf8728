package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler CheckReporter. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class CheckReporter {

    private CheckReporter() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckBlocked() {
        SecurityErrorActivity.fail("CheckReporter.onCheckBlocked");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckMismatch() {
        SecurityErrorActivity.fail("CheckReporter.onCheckMismatch");
    }
}
