package android;

/**
 * On run, delivers a ResultHolder to a ResumeTarget, but only while this runnable is still that
 * target's pending one.
 */
public final class ResumeRunnable implements Runnable {

    public final ResumeTarget target;

    public final ResultHolder result;

    public ResumeRunnable(ResumeTarget resumeTarget, ResultHolder resultHolder) {
        this.target = resumeTarget;
        this.result = resultHolder;
    }

    @Override
    public final void run() {
        ResumeTarget resumeTarget = this.target;
        ResultHolder resultHolder = this.result;
        if (resumeTarget.pending == this) {
            Object unwrap = ResumeUtils.unwrap(resultHolder);
            // The atomic compare-and-set replaces this runnable with the unwrapped result, so if
            // another path changed the state first this run does nothing, and only the winner
            // calls complete.
            if (ResumeUtils.state.compareAndSet(resumeTarget, this, unwrap)) {
                ResumeUtils.complete(resumeTarget, false);
            }
        }
    }
}
