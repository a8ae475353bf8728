/*
 * Continuation frame for Units.awaitClose2: invokeSuspend stores the delivered result, sets the
 * sign bit of label, and passes this frame back into awaitClose2.
 */
package android;

public final class ResumeContinuation extends na {

    public sf0 stateFlow;
    public Object result;
    public int label;

    public ResumeContinuation(la continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Units.awaitClose2(null, null, this);
    }
}
