/*
 * Sink for the closed state: close does nothing and may be repeated, writeAt validates its range
 * then throws IllegalStateException, and getOutput and flush throw NullPointerException.
 */
package android;

public final class ClosedSink implements DataSink {

    @Override
    public final void close() {
    }

    @Override
    public final Timeout getOutput() {
        throw null;
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void writeAt(long byteCount, Buffer2 buffer2) {
        // Argument errors are reported before the closed-state error, so a bad byteCount fails
        // here first.
        Util2.checkOffsetAndCount(buffer2.size, 0L, byteCount);
        throw new IllegalStateException("closed");
    }
}
