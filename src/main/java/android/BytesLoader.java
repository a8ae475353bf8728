/*
 * Loads two length-prefixed chunks, bytes and then offsets, from a stream that the subclass
 * supplies through openStream. The results are published under the object's lock. The ready latch
 * is counted down in a finally block, so a thread waiting on it is released whether loading
 * succeeds or throws.
 */
package android;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
* 描述: 字节Loader
*/
public abstract class BytesLoader implements Loadable {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final CountDownLatch ready = new CountDownLatch(1);
    public ByteChunk bytes;
    public ByteChunk offsets;
    public IOException loadError;

/**
 * 方法功能: 打开数据源。
 * @return 数据源。
 * @throws IOException IO 异常。
 */
    public abstract ChunkSource openStream() throws IOException;

/**
 * 方法功能: 从数据源读取两段数据并保存，结束后释放等待者。
 * @throws IOException IO 异常。
 */
    public final void load() throws IOException {
        try {
            ChunkSource inputStream = openStream();
            inputStream.getClass();
            DataReader dIS = new DataReader(inputStream);
            ByteChunk bytesChunk;
            ByteChunk offsetsChunk;
            try {
                // Each chunk is preceded by an int length, and the order matters: the first chunk
                // becomes bytes and the second becomes offsets.
                bytesChunk = dIS.readChunk(dIS.readInt());
                offsetsChunk = dIS.readChunk(dIS.readInt());
            } catch (Throwable t) {
                StreamUtils.closeFinally(dIS, t);
                throw t;
            }
            dIS.close();
            // Both fields are assigned inside one synchronized block. A reader that locks the same
            // object sees either neither chunk or both.
            synchronized (this) {
                bytesChunk.getClass();
                this.bytes = bytesChunk;
                offsetsChunk.getClass();
                this.offsets = offsetsChunk;
            }
        } finally {
            // The latch starts at 1, so this single countDown releases every waiter, including
            // after openStream or a read has thrown.
            this.ready.countDown();
        }
    }

/**
 * 方法功能: getBytes。
 * @return 已加载的字节数据。
 */
    public final ByteChunk getBytes() {
        ByteChunk o = this.bytes;
        // Calling this before a successful load reports the uninitialized field. throw null
        // ensures this branch never returns normally.
        if (o == null) {
            AdUtils.throwUninitialized("bytes");
            throw null;
        }
        return o;
    }
}
