package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardReaction. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardReaction {

    private GuardReaction() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void halt() {
        SecurityFailure.fail("GuardReaction.halt");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCode1() {
        SecurityFailure.fail("GuardReaction.onCheckCode1");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckCode3() {
        SecurityFailure.fail("GuardReaction.onCheckCode3");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void react() {
        SecurityFailure.fail("GuardReaction.react");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactHard() {
        SecurityFailure.fail("GuardReaction.reactHard");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void terminate() {
        SecurityFailure.fail("GuardReaction.terminate");
    }
}
