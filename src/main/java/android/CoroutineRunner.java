/*
 * Runs a block as a coroutine: the constructor builds an intercepted continuation for it, and
 * invokeSuspend resumes that continuation with the unit value.
 */
package android;

public final class CoroutineRunner extends CoroutineBase {
    public final Continuation3 coroutine;

    public CoroutineRunner(CoroutineContext context, MaskFunction block) {
        super(context, false);
        this.coroutine = RemoteConfigClient.createIntercepted(this, this, block);
    }

    @Override
    public final void invokeSuspend() {
        Continuation3 coroutine = this.coroutine;
        try {
            Logger2.resumeCancellable(RemoteConfigClient.unwrapIntercepted(coroutine), UnitValue.INSTANCE);
        } catch (Throwable e) {
            this.resumeWith(new ContinuationFailure(e));
            throw e;
        }
    }
}
