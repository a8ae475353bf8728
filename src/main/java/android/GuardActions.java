package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler GuardActions. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class GuardActions {

    private GuardActions() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityFailure.fail("GuardActions.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFallback() {
        SecurityFailure.fail("GuardActions.handleFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOther() {
        SecurityFailure.fail("GuardActions.onCheckResultOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultTwo() {
        SecurityFailure.fail("GuardActions.onCheckResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityFailure.fail("GuardActions.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityFailure.fail("GuardActions.onResultThree");
    }
}
