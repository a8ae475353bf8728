package android;

import com.video.app.SecurityErrorActivity;

/**
 * State-check handler NativeCheckCallback. Its no-argument methods are called where JniBridge.x,
 * x1 or x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityErrorActivity.fail, naming itself as the reason.
 */
public final class NativeCheckCallback {

    private NativeCheckCallback() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onFirstResult() {
        SecurityErrorActivity.fail("NativeCheckCallback.onFirstResult");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onThirdResult() {
        SecurityErrorActivity.fail("NativeCheckCallback.onThirdResult");
    }
}
