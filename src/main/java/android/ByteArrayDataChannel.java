/*
 * A write-only ByteStream that collects written bytes in an in-memory ByteArrayOutputStream, while
 * every read fails with a CodecException.
 */
package android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayDataChannel extends ByteStream {
    public ByteArrayOutputStream buffer;

    @Override
    public final int read(byte[] bytes, int position, int length) throws CodecException {
        throw new CodecException("Cannot read from null inputStream");
    }

    /**
     * position is the offset into bytes, not into the buffer.
     */
    @Override
    public final void write(int position, byte[] bytes, int size) throws CodecException {
        // buffer must be set before writing. An IOException from the stream is rewrapped so
        // callers only handle CodecException.
        OutputStream out = buffer;
        if (out == null) {
            throw new CodecException("Cannot write to null outputStream");
        }
        try {
            out.write(bytes, position, size);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }
}
