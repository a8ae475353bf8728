/*
 * Adapts a DataReader to java.io.InputStream by reading from the reader's Buffer2. When that
 * buffer is empty, it first asks the reader's upstream to add up to 8192 bytes. Once the reader is
 * closed, read, transferTo and available each call FallbackHandler.fail("closed") and return 0.
 * close delegates to the reader, so closing this stream also closes its source.
 */
package android;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferSourceStream extends InputStream {

  public final DataReader source;

  public BufferSourceStream(DataReader source) {
    this.source = source;
  }

  @Override public final int read() {
    DataReader source = this.source;
    Buffer2 sink = source.buffer;
    if (source.closed) {
      FallbackHandler.fail("closed");
      return 0;
    }
    // Upstream is asked for more data only when nothing is buffered. A -1 from upstream is passed
    // straight through as end of stream.
    if (sink.size == 0) {
      long bytesRead = source.upstream.readInto(8192L, sink);
      if (bytesRead == -1) return -1;
    }
    // Masking with 0xff maps a signed byte such as -1 to 255, which keeps -1 free to mean end of
    // stream.
    return sink.readByte() & 0xff;
  }

  @Override public final int read(byte[] data, int offset, int byteCount) {
    DataReader source = this.source;
    Buffer2 sink = source.buffer;
    if (source.closed) {
      FallbackHandler.fail("closed");
      return 0;
    }
    Util2.checkOffsetAndCount(data.length, offset, byteCount);
    if (sink.size == 0) {
      long bytesRead = source.upstream.readInto(8192L, sink);
      if (bytesRead == -1) return -1;
    }
    return sink.read(data, offset, byteCount);
  }

  /**
   * Copies each BufferChain segment's array straight to out and recycles emptied segments through
   * SegmentPool. It refills until upstream returns -1, and sum counts every byte written.
   */
  @Override public final long transferTo(OutputStream out) throws IOException {
    DataReader source = this.source;
    Buffer2 sink = source.buffer;
    if (source.closed) {
      FallbackHandler.fail("closed");
      return 0L;
    }
    long sum = 0;
    while (true) {
      if (sink.size == 0) {
        long b = source.upstream.readInto(8192L, sink);
        if (b == -1L) break; // 源已耗尽且缓存也空了，自然跳出
      }
      long size = sink.size;
      sum += size;
      Util2.checkOffsetAndCount(size, 0L, size);
      BufferChain s = sink.head;
      while (size > 0) {
        // Copies no more than what is left in the current segment. For example, size 10000 over a
        // segment holding 8192 writes 8192 bytes, unlinks that segment, then writes 1808 from the
        // next one.
        int toCopy = (int) Math.min(size, s.writePos - s.readPos);
        out.write(s.data, s.readPos, toCopy);
        s.readPos += toCopy;
        sink.size -= toCopy;
        size -= toCopy;
        // An exhausted segment is unlinked before the loop moves on, so head always points at the
        // next unread data.
        if (s.readPos == s.writePos) {
          sink.head = s.unlink();
          SegmentPool.recycle(s);
          s = sink.head;
        }
      }
    }
    return sum;
  }

  @Override public final int available() {
    DataReader source = this.source;
    if (source.closed) {
      FallbackHandler.fail("closed");
      return 0;
    }
    // Reports only bytes already buffered, without consulting upstream. The count is capped at
    // Integer.MAX_VALUE because size is a long.
    return (int) Math.min(source.buffer.size, (long) Integer.MAX_VALUE);
  }

  @Override public final void close() {
    source.close();
  }

  @Override public final String toString() {
    return source + ".inputStream()";
  }
}
