/*
 * Adapts a plain Executor into a coroutine dispatcher that also handles delays. Tasks go straight
 * to the executor. Delays and timeouts use the executor's scheduling only when it is a
 * ScheduledExecutorService. When scheduling is missing or the executor rejects a task, the job in
 * the coroutine context is cancelled and the work moves elsewhere: dispatch runs it on
 * UnconfinedHolder.instance, and delays use DefaultDelay.INSTANCE. Equality and hashing follow the
 * identity of the wrapped executor.
 */
package android;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With remove-on-cancel on, a scheduled future that is later cancelled leaves the pool's
        // delay queue at once instead of sitting there until its time comes.
        if (((ScheduledThreadPoolExecutor) (!(executor instanceof ScheduledThreadPoolExecutor) ? null : executor)) != null) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // If the executor rejects the runnable, the job found under Job.Key (when present) is
        // cancelled with a CancellationException that wraps the rejection. The runnable is still
        // handed to UnconfinedHolder.instance so it is not dropped.
        try {
            Executor executor = getExecutor();
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            JobSupport jobSupport = (JobSupport) coroutineContext.get(Job.Key);
            if (jobSupport != null) {
                jobSupport.cancel(cancellationException);
            }
            DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
            UnconfinedHolder.instance.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final void scheduleResume(long timeMillis, CancellableContinuation cancellableContinuation) {
        Executor executor = getExecutor();
        ScheduledFuture schedule = null;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (!(executor instanceof ScheduledExecutorService) ? null : executor);
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(this, cancellableContinuation);
            CoroutineContext context = cancellableContinuation.context;
            try {
                schedule = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobSupport jobSupport = (JobSupport) context.get(Job.Key);
                if (jobSupport != null) {
                    jobSupport.cancel(cancellationException);
                }
            }
        }
        if (schedule != null) {
            // The scheduled future is wrapped in a FutureHandle and registered as the
            // continuation's cancellation handler, so cancelling the continuation reaches the
            // pending task.
            cancellableContinuation.invokeOnCancellation(new FutureHandle(0, schedule));
        } else {
            DefaultDelay.INSTANCE.scheduleResume(timeMillis, cancellableContinuation);
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, DispatchTask task, CoroutineContext coroutineContext) {
        Executor executor = getExecutor();
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (!(executor instanceof ScheduledExecutorService) ? null : executor);
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobSupport jobSupport = (JobSupport) coroutineContext.get(Job.Key);
                if (jobSupport != null) {
                    jobSupport.cancel(cancellationException);
                }
            }
        }
        if (future != null) {
            return new FutureDisposableHandle(future);
        }
        return DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, task, coroutineContext);
    }

    @Override
    public final void close() {
        // Only an ExecutorService is shut down, and shutdown is not awaited. Any other Executor is
        // left running.
        Executor executor = getExecutor();
        ExecutorService executorService = (ExecutorService) (!(executor instanceof ExecutorService) ? null : executor);
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, which
        // matches the identityHashCode used in hashCode.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).getExecutor() == getExecutor();
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(getExecutor());
    }

    @Override
    public final String toString() {
        return getExecutor().toString();
    }
}
