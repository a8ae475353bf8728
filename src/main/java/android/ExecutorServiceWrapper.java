/*
 * Wraps an ExecutorService so that every call is forwarded to the delegate, and every submitted
 * task is built as a CallableFutureTask. close() shuts the delegate down and blocks until it
 * terminates, unless the delegate is the common ForkJoinPool.
 */
package android;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends AbstractExecutorService implements CloseableExecutor, AutoCloseable {
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ExecutorService executorService) {
        // getClass() makes a null delegate throw NullPointerException at construction.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override
    public final void close() {
        // The shared common pool is never shut down here, since other users depend on it.
        if (this.delegate != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // The loop waits in one-day steps until termination. The first interrupt escalates
                // to shutdownNow(), and later interrupts are ignored, so close() returns only
                // after the delegate has terminated.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // The interrupt swallowed while waiting is restored on the current thread
                    // before returning.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public final ObservableFuture submitTask(Callable callable) {
        // AbstractExecutorService.submit builds the task through newTaskFor below, so the object
        // returned is a CallableFutureTask. The casts here and in the submit overloads depend on
        // that type being an ObservableFuture.
        return (ObservableFuture) super.submit(callable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return (ObservableFuture) super.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable adapts the Runnable so that the finished future yields obj as its
        // result.
        return new CallableFutureTask(Executors.callable(runnable, obj));
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new CallableFutureTask(callable);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + ']';
    }
}
