package android;

/**
 * Carries the callback an input dialog's CallbackAdapter works for (the default input kind reads
 * an ImportCallback from it).
 */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
