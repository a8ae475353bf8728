package android;

import com.video.app.SecurityFailure;

/**
 * State-check handler no2. Its no-argument methods are called where JniBridge.x, x1 or x2 report a
 * non-zero state; each hands the failure to the app's failure path, SecurityErrorActivity.fail,
 * naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method): ji, ol,
 * yg.
 */
public final class no2 {

    private no2() {
    }

    /** Throws AssertionError: a when branch the enum values cannot reach was reached. */
    public static void ji() {
        throw new AssertionError("unreachable");
    }

    /** Throws IndexOutOfBoundsException(message), as a failed index precondition. */
    public static void ol(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void qx() {
        SecurityFailure.fail("no2.qx");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void uu() {
        SecurityFailure.fail("no2.uu");
    }

    /** Throws NullPointerException(prefix + key + suffix) for an entry whose value is null. */
    public static void yg(Object key, String prefix, String suffix) {
        throw new NullPointerException(prefix + key + suffix);
    }
}
