package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler IntegrityFallback. Its no-argument methods are called where JniBridge.x, x1
 * or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class IntegrityFallback {

    private IntegrityFallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckStateOther() {
        SecurityErrorActivity.fail("IntegrityFallback.onCheckStateOther");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckStateTwo() {
        SecurityErrorActivity.fail("IntegrityFallback.onCheckStateTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCodeTwo() {
        SecurityErrorActivity.fail("IntegrityFallback.onCodeTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherCode() {
        SecurityErrorActivity.fail("IntegrityFallback.onOtherCode");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onOtherStatus() {
        SecurityErrorActivity.fail("IntegrityFallback.onOtherStatus");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusTwo() {
        SecurityErrorActivity.fail("IntegrityFallback.onStatusTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToOtherState() {
        SecurityErrorActivity.fail("IntegrityFallback.reactToOtherState");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void reactToStateTwo() {
        SecurityErrorActivity.fail("IntegrityFallback.reactToStateTwo");
    }
}
