package android;

/**
 * Holds the continuation a splash ad runs once it is done (shown and closed, or not shown).
 */
public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
