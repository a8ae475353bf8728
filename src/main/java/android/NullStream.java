/*
 * A DataSink that accepts no operation: close, flush and writeAt all execute throw null, and
 * getOutput returns null.
 */
package android;

public final class NullStream implements DataSink {

    public NullStream() {
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final Timeout getOutput() {
        return null;
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void writeAt(long position, Buffer2 buffer) {
        throw null;
    }
}
