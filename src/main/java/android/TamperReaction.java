package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler TamperReaction. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class TamperReaction {

    private TamperReaction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void crash() {
        SecurityErrorActivity.fail("TamperReaction.crash");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void freeze() {
        SecurityErrorActivity.fail("TamperReaction.freeze");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeOne() {
        SecurityErrorActivity.fail("TamperReaction.onCodeOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeThree() {
        SecurityErrorActivity.fail("TamperReaction.onCodeThree");
    }
}
