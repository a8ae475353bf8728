package android;

/**
 * Implements ChunkSource with no data: open returns no timeout, and readChunk and close always
 * throw.
 */
public final class NullSource implements ChunkSource {
    @Override
    public final SourceTimeout open() {
        return null;
    }

    @Override
    public final long readChunk(long byteCount, Buffer2 buffer) {
        buffer.getClass();
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }
}
