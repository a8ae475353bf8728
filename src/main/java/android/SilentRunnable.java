package android;

/**
 * run always returns normally because the thrown exception never leaves the method.
 */
final class SilentRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            // Raises a NullPointerException that is swallowed below.
            throw null;
        } catch (Throwable th) {
            return;
        }
    }
}
