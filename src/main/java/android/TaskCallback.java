package android;

/**
 * Runs a deferred task for its owner (ActionListenerTwo passes both calls on to the PendingTask
 * in its target).
 */
public interface TaskCallback {
    /**
     * Runs the task behind the integrity check.
     */
    void trigger();

    /**
     * Runs the task directly.
     */
    void execute();
}
