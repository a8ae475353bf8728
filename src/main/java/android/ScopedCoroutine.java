package android;

/**
 * Wraps a continuation so that the thread context captured at construction is restored before
 * resuming, and the delegate's own context is undone afterwards. The constructor adds ResumeMarker
 * to the context if it is absent. Unless the delegate's context holds a ContextElement under
 * AdCallback.contextKey, it also stores the context and its saved state in a per-thread slot.
 * afterResume restores from that slot, resumes the delegate, then restores thread state unless a
 * prepared ScopedCoroutine reports through clearThreadLocal that it must skip.
 */
public final class ScopedCoroutine extends ContinuationBase {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal;

    public ScopedCoroutine(Continuation3 continuation, ContextMap context) {
        super(continuation, context.get(ResumeMarker.INSTANCE) == null ? context.plus(ResumeMarker.INSTANCE) : context);
        this.threadLocal = new ThreadLocal();
        if (!(continuation.getContext().get(AdCallback.contextKey) instanceof ContextElement)) {
            Object updateThreadContext = AppUtils.updateThreadContext(context, null);
            AppUtils.restoreThreadState(context, updateThreadContext);
            setThreadLocal(context, updateThreadContext);
        }
    }

    /**
     * Returns false only when the slot was set and is now empty on this thread, which tells
     * callers to skip their own restore; the slot is removed in every case.
     */
    public final boolean clearThreadLocal() {
        boolean z = this.threadLocalIsSet;
        boolean z2 = z && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z2;
    }

    public final void setThreadLocal(ContextMap context, Object countOrElement) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair2(context, countOrElement));
    }

    @Override
    public final void afterResume(Object obj) {
        boolean z = this.threadLocalIsSet;
        if (z) {
            Pair2 pair = (Pair2) this.threadLocal.get();
            if (pair != null) {
                AppUtils.restoreThreadState((ContextMap) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object resultFailure = AdUtils.toResultFailure(obj);
        Continuation3 continuation = this.delegate;
        ContextMap context = continuation.getContext();
        Object updateThreadContext = AppUtils.updateThreadContext(context, null);
        // A helper coroutine is prepared only when updating the thread context returned something
        // other than noThreadElements.
        ScopedCoroutine prepare = updateThreadContext != AppUtils.noThreadElements ? Logger2.prepare(continuation, context, updateThreadContext) : null;
        try {
            this.delegate.resumeWith(resultFailure);
        } catch (Throwable th) {
            // The same restore runs on failure before rethrowing, so the delegate's context is not
            // left installed on the thread.
            if (prepare == null || prepare.clearThreadLocal()) {
                AppUtils.restoreThreadState(context, updateThreadContext);
            }
            throw th;
        }
        if (prepare == null || prepare.clearThreadLocal()) {
            AppUtils.restoreThreadState(context, updateThreadContext);
        }
    }
}
