package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityReaction. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityReaction {

    private IntegrityReaction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("IntegrityReaction.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("IntegrityReaction.onResultThree");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void react() {
        SecurityErrorActivity.fail("IntegrityReaction.react");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("IntegrityReaction.terminate");
    }
}
