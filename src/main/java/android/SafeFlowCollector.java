/*
 * Wraps a downstream FlowCollector so each emitted value is delivered through
 * AdSdkConfig.runWithContext, using the coroutine context and thread-local state captured at
 * construction. emit passes the suspension marker back when delivery suspends and returns Unit
 * otherwise.
 */
package android;

public final class SafeFlowCollector implements FlowCollector {

    public final CoroutineContext transform;
    public final Object state;
    public final EmitBlock collector;

    public SafeFlowCollector(FlowCollector downstream, CoroutineContext coroutineContext) {
        transform = coroutineContext;
        // Read once here, so every emit reuses the same captured state instead of reading it per
        // value.
        state = AppUtils.getThreadLocalState(coroutineContext);
        collector = new EmitBlock(downstream, null, 3);
    }

    @Override
    public final Object emit(Object obj, Continuation3 continuation3) {
        Object runWithContext = AdSdkConfig.runWithContext(transform, obj, state, collector, continuation3);
        if (runWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runWithContext;
        }
        return Unit.INSTANCE;
    }
}
