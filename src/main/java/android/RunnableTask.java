/*
 * Adapts a Runnable to SchedulerTask, keeping the timestamp and blocking flag passed to the
 * superclass. run delegates directly to the wrapped task, and toString summarises the task for
 * debugging.
 */
package android;

public final class RunnableTask extends SchedulerTask {
    public final Runnable task;

    public RunnableTask(Runnable runnable, long timestamp, boolean blocking) {
        super(timestamp, blocking);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Builds text such as "Task[Worker@..., 1000, Blocking]", where the part after @ comes
        // from AppUtils.identityHexString. An anonymous Runnable has an empty simple name, so the
        // text then starts "Task[@".
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        Object obj = runnable;
        sb.append(AppUtils.identityHexString(obj));
        sb.append(", ");
        sb.append(this.timestamp);
        sb.append(", ");
        sb.append(this.isBlocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
