package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler ProtectionRecovery. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class ProtectionRecovery {

    private ProtectionRecovery() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFirstState() {
        SecurityErrorActivity.fail("ProtectionRecovery.onFirstState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onThirdState() {
        SecurityErrorActivity.fail("ProtectionRecovery.onThirdState");
    }
}
