package android;

/**
 * Runnable with no observable effect; run never throws.
 */
class NoOpTask implements Runnable {
    @Override
    public void run() {
        // Throws and swallows a NullPointerException; has no effect.
        try {
            throw null;
        } catch (Throwable ignored) {
        }
    }
}
