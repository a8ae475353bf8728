package android;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object tempValue;
    public Flow sourceFlow;
    public CoroutineScope scope;
    public FlowCollector collector;
    public CollectorState collectorState;
    public final Flow flow;

    public FlowCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on each resume. collect is then re-entered with this
        // continuation, and the call reports whatever collect returns.
        label |= 0x80000000;
        return flow.collect(null, this);
    }

}
