/*
 * Runnable whose run always throws a NullPointerException through throw null.
 */
package android;

final class PlaceholderRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
