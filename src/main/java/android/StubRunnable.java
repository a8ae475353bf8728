/*
 * Provides a Runnable whose run always throws a NullPointerException.
 */
package android;

public class StubRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
