/*
 * Every method except getLength ends by throwing a NullPointerException through throw null. Before
 * its throw, open wraps the request in a SourceWrapper and then a SourceHandle, and passes that
 * handle with the exception to StatsTracker.NO_VALUE.
 */
package android;

public final class FailingDataSource extends BaseDataSource2 {
    @Override
    public final MediaType getResponse() {
        throw null;
    }
    @Override
    public final boolean isAvailable() {
        throw null;
    }
    @Override
    public final void open(DataRequest request) {
        SourceWrapper wrapper = new SourceWrapper(request);
        SourceHandle handle = new SourceHandle(wrapper);
        // Opening always fails; the handle is closed with the failure as its cause.
        try {
            throw null;
        } catch (Throwable e) {
            try {
                // Rethrowing inside try/finally lets the exception propagate unchanged while the
                // finally block still reports it.
                throw e;
            } finally {
                StatsTracker.NO_VALUE(handle, e);
            }
        }
    }
    @Override
    public final long getLength() {
        return -1L;
    }
}
