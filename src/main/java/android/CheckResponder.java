package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler CheckResponder. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class CheckResponder {

    private CheckResponder() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherResult() {
        SecurityErrorActivity.fail("CheckResponder.onOtherResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultTwo() {
        SecurityErrorActivity.fail("CheckResponder.onResultTwo");
    }
}
