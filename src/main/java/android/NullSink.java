/*
 * DataSink stub: write checks the range against source.size and throws a NullPointerException
 * (throw null) for any positive byte count, flush and close always throw the same way, and timeout
 * returns null.
 */
package android;

final class NullSink implements DataSink {

    @Override
    public final Timeout timeout() {
        return null;
    }

    @Override
    public final void write(long byteCount, Buffer2 source) {
        // A byteCount of 0 passes the range check and returns without throwing.
        Util2.checkOffsetAndCount(source.size, 0L, byteCount);
        if (byteCount > 0L) {
            throw null;
        }
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Object) null) + ')';
    }
}
