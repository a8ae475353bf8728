/*
 * Completion handler that resumes a continuation with the job's final outcome once the job ends. A
 * failed state resumes with a ContinuationFailure holding the cause; any other state resumes with
 * the value from AppUtils.unwrapState.
 */
package android;

public final class ContinuationResumer extends CompletionNode {
    public final Continuation2 continuation;

    public ContinuationResumer(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The Throwable argument is not used; the outcome is read from the job's own state.
        Object state = job().state();
        boolean failed = state instanceof CompletedWithError;
        Continuation continuation = this.continuation;
        if (failed) {
            Throwable cause = ((CompletedWithError) state).cause;
            // getClass() acts as a null check, so a null cause throws NullPointerException before
            // the continuation is resumed.
            cause.getClass();
            continuation.resumeWith(new ContinuationFailure(cause));
            return;
        }
        continuation.resumeWith(AppUtils.unwrapState(state));
    }
}
