/*
 * Holds the suspended state of a Flow collect call: invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls collect again with itself.
 */
package android;

// 收集继续执行，恢复收集操作
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Sink sink;
    public final Flow flow;

    public CollectContinuation(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
