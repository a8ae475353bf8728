/*
 * Continuation state for MiscUtils.collectSuspend: invokeSuspend stores the resumed value, sets
 * suspendState's sign bit, and re-enters collectSuspend with this continuation.
 */
package android;

public final class SuspendContinuation extends na {
    public ChannelReceiver flow;
    public ChannelCursor session;
    public ValueCollector owner;
    public boolean started;
    public Object suspendResult;
    public int suspendState;

    public SuspendContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return MiscUtils.collectSuspend(null, null, false, this);
    }
}
