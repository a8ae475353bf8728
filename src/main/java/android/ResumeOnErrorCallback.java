/*
 * Ignores the Throwable it receives, resumes the wrapped continuation with VoidResult.INSTANCE and
 * returns that same instance.
 */
package android;

public final class ResumeOnErrorCallback implements UnaryFunction {
    public final Resumable continuation;

    public ResumeOnErrorCallback(Resumable continuation) {
        this.continuation = continuation;
    }

    @Override // android.UnaryFunction
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.continuation.resumeWith(VoidResult.INSTANCE);
        return VoidResult.INSTANCE;
    }
}
