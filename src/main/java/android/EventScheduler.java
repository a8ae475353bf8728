/*
 * Timed scheduling contract: start returns a CancelHandle, while schedule only takes a
 * continuation.
 */
package android;

public interface EventScheduler {
    CancelHandle start(long timeout, Action2 action, TaskContext context);
    void schedule(long timeout, ResumeCallback continuation);
}
