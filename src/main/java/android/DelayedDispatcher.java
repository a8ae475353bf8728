/*
 * A DataSink whose delegate is set to null at construction, and which checks the requested count
 * against the source buffer before writing.
 */
package android;

public final class DelayedDispatcher extends DelegatingSink implements DataSink {
    protected DelayedDispatcher() {
        super(null);
    }

    @Override
    public final void writeAt(long byteCount, Buffer2 source) {
        // Validates that byteCount fits within source.size, starting at offset 0, before the head
        // segment is read.
        Util2.checkOffsetAndCount(source.size, 0L, byteCount);
        BufferChain bufferChain = source.head;
        bufferChain.getClass();
        if (0L < byteCount) {
            Math.min(byteCount, bufferChain.writePos - bufferChain.readPos);
            throw null;
        }
        delegate.writeAt(byteCount, source);
    }

    public static final class Marker {
    }
}
