/*
 * Closeable source that exposes a Timeout and reads chunks of bytes into a Buffer2 sink.
 */
package android;

import java.io.Closeable;

public interface ChunkSource extends Closeable {
    Timeout open();

    long readChunk(long byteCount, Buffer2 sink);
}
