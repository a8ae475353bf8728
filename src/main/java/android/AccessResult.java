package android;

/**
 * The answer of FilterTask.checkAccess: whether playback may go on, and the label naming the
 * check that decided it (the action label followed by the reason).
 */
public final class AccessResult {
    public final boolean allowed;
    public final String reason;

    public AccessResult(boolean allowed, String reason) {
        this.allowed = allowed;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
