package android;

public abstract class AbstractSuspendLambda extends ContinuationBase
        implements ArityFunction {
    /**
     * Parameter count reported through getArity. It is fixed at construction.
     */
    public final int arity;

    public AbstractSuspendLambda(int arity, Continuation3 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Without a completion, the lambda is rendered by its own readable name.
        return getCompletion() == null
                ? LambdaRenderer.render(this)
                : super.toString();
    }
}
