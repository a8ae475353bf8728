package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler StateTrap. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class StateTrap {

    private StateTrap() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateOne() {
        SecurityErrorActivity.fail("StateTrap.onStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStateThree() {
        SecurityErrorActivity.fail("StateTrap.onStateThree");
    }
}
