package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler NativeCheckTraps. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class NativeCheckTraps {

    private NativeCheckTraps() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateTwo() {
        SecurityErrorActivity.fail("NativeCheckTraps.onStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnexpectedState() {
        SecurityErrorActivity.fail("NativeCheckTraps.onUnexpectedState");
    }
}
