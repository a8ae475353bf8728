package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardReaction. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardReaction {

    private GuardReaction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityErrorActivity.fail("GuardReaction.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCode1() {
        SecurityErrorActivity.fail("GuardReaction.onCheckCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCode3() {
        SecurityErrorActivity.fail("GuardReaction.onCheckCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void react() {
        SecurityErrorActivity.fail("GuardReaction.react");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactHard() {
        SecurityErrorActivity.fail("GuardReaction.reactHard");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityErrorActivity.fail("GuardReaction.terminate");
    }
}
