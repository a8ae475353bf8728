package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler StatusGuard. Its no-argument methods are called where JniBridge.x, x1 or x2
 * report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 */
public final class StatusGuard {

    private StatusGuard() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onStatusTwo() {
        SecurityFailure.fail("StatusGuard.onStatusTwo");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onUnknownStatus() {
        SecurityFailure.fail("StatusGuard.onUnknownStatus");
    }
}
