/*
 * Serves media bytes to a MediaDataSource reader straight from one in-memory ByteBuffer, using the
 * buffer's limit as the size and moving its position for each read.
 */
package android;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * {@link MediaDataSource} backed by a {@link ByteBuffer} in memory.
 */
class ByteBufferMediaSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        buffer = byteBuffer;
    }

    @Override
    public final void close() {
        // Do nothing
    }

    @Override
    public final long getSize() { return buffer.limit(); }

    @Override
    public final int readAt(long position, byte[] bytes, int offset, int size) {
        // A position at or past the limit returns -1 as end of data. Otherwise at most size bytes
        // are copied; for example, limit 100, position 90 and size 32 copy and return 10.
        if (position >= buffer.limit()) {
            return -1;
        }

        ((Buffer) buffer).position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }
}
