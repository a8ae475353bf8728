package android;

import com.video.app.SecurityFailure;

import java.util.ConcurrentModificationException;

/**
 * State-check handler ConsolePrinter. Its no-argument methods are called where JniBridge.x, x1 or
 * x2 report a non-zero state; each hands the failure to the app's failure path,
 * SecurityFailure.fail (the SecurityErrorActivity screen), naming itself as the reason.
 *
 * Called on ordinary paths instead, and doing what those callers need (see each method):
 * reportConcurrentModification.
 */
public final class ConsolePrinter {

    private ConsolePrinter() {
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckStateOne() {
        SecurityFailure.fail("ConsolePrinter.onCheckStateOne");
    }

    /** State-check failure: hands over to the app's failure path. */
    public static void onCheckStateThree() {
        SecurityFailure.fail("ConsolePrinter.onCheckStateThree");
    }

    /**
     * Throws ConcurrentModificationException: the parent list is no longer the one this view
     * was cut from.
     */
    public static void reportConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
