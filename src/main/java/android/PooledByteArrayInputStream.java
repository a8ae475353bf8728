/*
 * Serves bytes from a byte array taken from a shared static pool, advancing a read position, and
 * gives the array back to the pool on close. Once closed, buffer is null and every read reports
 * end of stream.
 */
package android;

import java.io.FilterInputStream;
import java.io.IOException;

class PooledByteArrayInputStream extends FilterInputStream {
    /**
     * One pool for all instances, built once in the static initializer from a BufferFactory.
     */
    public static final ObjectPool<byte[]> pool;

    public byte[] buffer;
    /**
     * Index of the next byte to hand out; bytes before it have been consumed.
     */
    public int position;

    @Override
    public final int available() {
        int count = (buffer != null) ? (buffer.length - position) : 0;
        return (count > 0) ? count : 0;
    }

    @Override
    public final int read() {
        int pos = position;
        if (buffer == null || pos >= buffer.length) {
            return -1;
        }
        Preconditions.checkNotNull(buffer);
        // Masking with 0xFF returns the byte as 0..255, so a stored -1 cannot be confused with end
        // of stream.
        return buffer[position++] & 0xFF;
    }

    @Override
    public final void close() throws IOException {
        if (in != null) {
            super.close();
        }
        byte[] bufferLocal = buffer;
        if (bufferLocal == null) {
            return;
        }
        // Clearing buffer after release means a second close returns early instead of releasing
        // the same array twice.
        pool.release(bufferLocal);
        buffer = null;
    }

    @Override
    public final int read(byte[] output, int offset, int length) {
        Preconditions.checkNotNull(output);
        if (offset < 0 || length < 0 || length > output.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        int possibleWrite = (buffer != null) ? (buffer.length - position) : 0;
        if (possibleWrite <= 0) {
            // An exhausted buffer ends up with a negative or zero count. For example, position 10
            // on a 10-byte array gives -10, so the min below is not positive and -1 is returned.
            possibleWrite = 0 - position;
        }

        int length2 = Math.min(possibleWrite, length);
        if (length2 <= 0) {
            return -1;
        }
        Preconditions.checkNotNull(buffer);
        System.arraycopy(buffer, position, output, offset, length2);
        position += length2;
        return length2;
    }

    static {
        pool = new ObjectPool<>(new BufferFactory(0));
    }

    /**
     * Wraps no underlying stream, so close skips super.close while in stays null.
     */
    protected PooledByteArrayInputStream() {
        super(null);
    }
}
