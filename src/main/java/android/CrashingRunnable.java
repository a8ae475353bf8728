/*
 * Calls DeferredCall.invoke with null, then always ends by throwing a NullPointerException.
 */
package android;

class CrashingRunnable implements Runnable {
    @Override
    public final void run() {
        DeferredCall.invoke(null);
        throw null;
    }
}
