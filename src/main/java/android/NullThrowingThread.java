package android;

// Trigger a NPE
final class NullThrowingThread extends Thread {
    /**
     * The exception is not caught, so it ends this thread.
     */
    @Override
    public final void run() {
        throw null;
    }
}
