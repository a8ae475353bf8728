package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler BranchTrap. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class BranchTrap {

    private BranchTrap() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onPrimary() {
        SecurityErrorActivity.fail("BranchTrap.onPrimary");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onSecondary() {
        SecurityErrorActivity.fail("BranchTrap.onSecondary");
    }
}
