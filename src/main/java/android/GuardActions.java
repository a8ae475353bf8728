package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler GuardActions. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class GuardActions {

    private GuardActions() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleCodeTwo() {
        SecurityErrorActivity.fail("GuardActions.handleCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void handleFallback() {
        SecurityErrorActivity.fail("GuardActions.handleFallback");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultOther() {
        SecurityErrorActivity.fail("GuardActions.onCheckResultOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckResultTwo() {
        SecurityErrorActivity.fail("GuardActions.onCheckResultTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultOne() {
        SecurityErrorActivity.fail("GuardActions.onResultOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onResultThree() {
        SecurityErrorActivity.fail("GuardActions.onResultThree");
    }
}
