/*
 * Adapts a Callable to the AbstractTask contract: runTask calls the callable, a result goes to the
 * CallableFutureTask through complete, and a throwable goes to it through fail. isFinished asks
 * the future's isDone, and describe uses the callable's toString.
 */
package android;

import java.util.concurrent.Callable;

public final class CallableFuture extends AbstractTask {
    public final CallableFutureTask future;
    public final Callable callable;

    public CallableFuture(CallableFutureTask future, Callable callable) {
        this.future = future;
        super();
        // Calling getClass on a null callable throws NullPointerException, so a missing callable
        // fails at construction and not when the task runs.
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final void setValue(Object value) {
        this.future.complete(value);
    }

    @Override
    public final boolean isFinished() {
        return this.future.isDone();
    }

    @Override
    public final void setException(Throwable throwable) {
        this.future.fail(throwable);
    }

    @Override
    public final Object runTask() {
        try {
            return this.callable.call();
        } catch (Throwable t) {
            // Any throwable from call, checked or not, propagates unchanged; sneakyThrow never
            // returns, and the throw keyword only satisfies the return rule.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
