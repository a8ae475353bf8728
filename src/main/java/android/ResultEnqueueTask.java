/*
 * Runs one RouteExchange.Job and places its JobResult on the ExchangeFinder's resultQueue if the
 * job is still among pendingJobs, turning anything the job throws into a JobResult instead.
 */
package android;

public final class ResultEnqueueTask extends NamedItem {
    public final RouteExchange.Job job;
    public final ExchangeFinder results;

    public ResultEnqueueTask(String str, RouteExchange.Job job, ExchangeFinder exchangeFinder) {
        super(str, true);
        this.job = job;
        this.results = exchangeFinder;
    }

    @Override
    public long getDelay() {
        try {
            RouteExchange.Job job = this.job;
            RouteExchange.JobResult result;
            try {
                result = job.execute();
            } catch (Throwable th) {
                // A throwing job still yields a result, built from the throwable with the code 2,
                // so a failed job is reported through the same queue as a finished one.
                result = new RouteExchange.JobResult(job, null, th, 2);
            }
            ExchangeFinder results = this.results;
            // A job that is no longer pending has its result dropped.
            if (results.pendingJobs.contains(job)) {
                results.resultQueue.put(result);
            }
            return -1L;
        } catch (Throwable th) {
            // Anything thrown outside job.execute, such as from the queue, is passed on unwrapped
            // through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
