package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler CheckAbort. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class CheckAbort {

    private CheckAbort() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseOne() {
        SecurityErrorActivity.fail("CheckAbort.handleCaseOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCaseThree() {
        SecurityErrorActivity.fail("CheckAbort.handleCaseThree");
    }
}
