package android;

/**
 * A repeating tick, chosen by kind. Kind 9: PlaybackReporter's report tick; schedule() reports
 * and posts the next tick.
 */
public final class RetryTask implements Runnable {
    public final int kind;
    public final Object target;

    public RetryTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((PlaybackReporter) target).schedule();
                return;
            default:
                throw new IllegalStateException("RetryTask kind " + kind);
        }
    }
}
