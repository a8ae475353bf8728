package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler ProtectionHandler. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class ProtectionHandler {

    private ProtectionHandler() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondState() {
        SecurityErrorActivity.fail("ProtectionHandler.onSecondState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownState() {
        SecurityErrorActivity.fail("ProtectionHandler.onUnknownState");
    }
}
