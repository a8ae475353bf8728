/*
 * Finds a connection for one call by racing connect plans. find loops while plans are pending or
 * the client can make more. It starts a new plan at most every 250 ms, unless none is pending, and
 * otherwise waits on connectResults for plans running on background queues. The first plan that
 * finishes with no follow-up job and no error wins, and the other pending plans are then
 * cancelled, with their retry jobs added to the end of the client's deferredJobs. IOExceptions
 * from the losing plans are collected, and the first one, with the rest suppressed into it, is
 * thrown when no plan is left.
 */
package android;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ExchangeFinder implements ExchangeFinderInterface {
    public final ConnectionClient connectionClient;
    public final BlockingQueue connectResults = new LinkedBlockingDeque();
    public final RoutePlanner routePlanner;
    /**
     * Starting at Long.MIN_VALUE makes the first timing check in find always overdue.
     */
    public long nextRouteNanos = Long.MIN_VALUE;
    /**
     * Copy-on-write lets cancelPendingPlans iterate safely while find removes finished plans.
     */
    public final CopyOnWriteArrayList pendingPlans = new CopyOnWriteArrayList();

    public ExchangeFinder(ConnectionClient connectionClient2, RoutePlanner routePlanner) {
        routePlanner.getClass();
        this.connectionClient = connectionClient2;
        this.routePlanner = routePlanner;
    }

    @Override
    public final JobScheduler jobScheduler() {
        return this.connectionClient;
    }

    /**
     * A cancelled plan may offer a retry job, which goes to the end of deferredJobs. The list is
     * emptied only after every plan has been cancelled.
     */
    public final void cancelPendingPlans() {
        Iterator<JobScheduler.Job> iterator = this.pendingPlans.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            JobScheduler.Job next = (JobScheduler.Job) iterator.next();
            next.cancel();
            JobScheduler.Job retry = next.retry();
            if (retry != null) {
                this.connectionClient.deferredJobs.addLast(retry);
            }
        }
        this.pendingPlans.clear();
    }

    public final JobScheduler.JobResult nextPlan() {
        JobScheduler.Job job;
        ConnectionClient connectionClient2 = this.connectionClient;
        // Returns null when the client has no more plans or when a plan was started in the
        // background. A ready plan is returned at once, and a failure in plan() comes back as the
        // FailedPlan's result instead of being thrown.
        if (connectionClient2.hasNextPlan(null)) {
            try {
                job = connectionClient2.plan();
            } catch (Throwable th) {
                job = new FailedPlan(th);
            }
            if (job.isReady()) {
                return new JobScheduler.JobResult(job, null, null, 6);
            }
            if (job instanceof FailedPlan) {
                return ((FailedPlan) job).result;
            }
            this.pendingPlans.add(job);
            // A plan that is not ready runs on a new queue with zero delay, and the task is named
            // with the prefix and the target host.
            this.routePlanner.newQueue().schedule(new ResultEnqueueTask(TimeUtils.namePrefix + " connect " + connectionClient2.address.url.host(), job, this), 0L);
        }
        return null;
    }

    @Override
    public final PooledConnection find() {
        try {
            int i;
            Object obj;
            ConnectionClient connectionClient2 = this.connectionClient;
            CopyOnWriteArrayList<JobScheduler.Job> copyOnWriteArrayList = this.pendingPlans;
            IOException iOException = null;
            try {
                // The loop ends only when nothing is pending and the client has no plan left.
                // After that, the saved IOException is thrown.
                while (!copyOnWriteArrayList.isEmpty() || connectionClient2.hasNextPlan(null)) {
                    if (connectionClient2.call.canceled) {
                        throw new IOException("Canceled");
                    }
                    RoutePlanner.Backend backend = this.routePlanner.backend;
                    long nanoTime = System.nanoTime();
                    long j = this.nextRouteNanos - nanoTime;
                    // A new plan starts when none is pending or the 250 ms stagger has passed, and
                    // the next start time moves 250 ms ahead. For example, with one plan pending
                    // that started 100 ms ago, j is 150 ms, so no plan starts and poll waits at
                    // most 150 ms.
                    if (copyOnWriteArrayList.isEmpty() || j <= 0) {
                        obj = nextPlan();
                        j = 250000000L;
                        this.nextRouteNanos = nanoTime + 250000000L;
                    } else {
                        obj = null;
                    }
                    if (obj == null) {
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        // With nothing pending, a null from nextPlan leaves obj null and the loop
                        // goes round again.
                        if (!copyOnWriteArrayList.isEmpty()) {
                            BlockingQueue blockingQueue = this.connectResults;
                            obj = (JobScheduler.JobResult) blockingQueue.poll(j, timeUnit);
                        } else {
                            obj = null;
                        }
                        JobScheduler.JobResult jobResult = (JobScheduler.JobResult) obj;
                        if (jobResult != null) {
                            copyOnWriteArrayList.remove(jobResult.job);
                            obj = jobResult;
                        } else {
                            continue;
                        }
                    }
                    JobScheduler.Job job = ((JobScheduler.JobResult) obj).job;
                    JobScheduler.Job job2 = ((JobScheduler.JobResult) obj).nextJob;
                    // i is 1 for a plan that succeeded outright, with no follow-up job and no
                    // error.
                    if (job2 == null && ((JobScheduler.JobResult) obj).throwable == null) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        // The losing plans are cancelled before the winner finishes. A winner that
                        // is not yet ready connects now on this thread, and handleSuccess is
                        // returned only if that connect also gives no follow-up job and no error.
                        cancelPendingPlans();
                        if (!job.isReady()) {
                            obj = job.connect();
                        }
                        if (((JobScheduler.JobResult) obj).nextJob != null || ((JobScheduler.JobResult) obj).throwable != null) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        if (i != 0) {
                            return ((JobScheduler.JobResult) obj).job.handleSuccess();
                        }
                    }
                    Throwable th = ((JobScheduler.JobResult) obj).throwable;
                    if (th != null) {
                        if (th instanceof IOException) {
                            IOException iOException2 = (IOException) th;
                            if (iOException == null) {
                                iOException = iOException2;
                            } else {
                                // Later IOExceptions are attached as suppressed to the first one.
                                // Any other Throwable ends the search at once.
                                CommonUtils.addSuppressedSafe(iOException, iOException2);
                            }
                        } else {
                            throw th;
                        }
                    }
                    JobScheduler.Job job3 = ((JobScheduler.JobResult) obj).nextJob;
                    if (job3 != null) {
                        // A follow-up job goes to the front of deferredJobs, ahead of the retries
                        // that cancelPendingPlans adds at the end.
                        connectionClient2.deferredJobs.addFirst(job3);
                    }
                }
            } finally {
                // Runs on every exit, whether by success or by exception, and cancels whatever
                // plans are still pending.
                cancelPendingPlans();
            }
            // If the loop ends with no IOException recorded, this line throws NullPointerException
            // instead.
            iOException.getClass();
            throw iOException;
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions out unchanged without find having to declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
