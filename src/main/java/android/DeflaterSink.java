/*
 * Compresses the bytes written to it with a Deflater and places the output in the buffer of a
 * BufferedSink. writeAt hands the source's segments to the deflater one at a time and drains
 * output after each segment, before that segment is recycled. flush drains with a sync flush and
 * then flushes the downstream sink. close finishes the deflater, drains what remains, ends the
 * deflater and closes the sink. It keeps the first failure from those steps and rethrows it
 * unchecked after all of them have run.
 */
package android;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements DataSink {
    /**
     * Set by close even when a step fails, so a later close does nothing.
     */
    public boolean closed;
    public final Deflater deflater;
    public final BufferedSink sink;

    public DeflaterSink(BufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            Throwable thrown = null;
            try {
                this.deflater.finish();
                // After finish(), draining once more writes the final compressed block; ending
                // without it would drop the tail of the stream.
                deflate(false);
            } catch (Throwable thrown2) {
                thrown = thrown2;
            }
            try {
                // Runs even when draining failed, so the deflater's native resources are still
                // released.
                this.deflater.end();
            } catch (Throwable thrown3) {
                if (thrown == null) {
                    thrown = thrown3;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable thrown22) {
                if (thrown == null) {
                    thrown = thrown22;
                }
            }
            // Marked closed before any rethrow, so a retried close does not end the deflater or
            // close the sink a second time.
            this.closed = true;
            if (thrown != null) {
                throw sneakyRethrow(thrown);
            }
        }
    }

    @Override // android.DataSink
    public final Timeout getOutput() {
        return this.sink.sink.getOutput();
    }

    @Override // android.DataSink
    public final void flush() {
        deflate(true);
        this.sink.flush();
    }

    /**
     * Repeatedly deflates into a writable segment of the sink's buffer, using the space left below
     * the 8192-byte segment size, and emits complete segments after each productive call. It
     * returns only when a call yields no bytes and the deflater needs input; any failure is
     * rethrown unchecked.
     */
    public final void deflate(boolean syncFlush) {
        try {
            BufferedSink sink = this.sink;
            Buffer2 buffer = sink.buffer;
            while (true) {
                BufferChain segment = buffer.writableSegment(1);
                byte[] data = segment.data;
                int writePos = segment.writePos;
                Deflater deflater = this.deflater;
                int deflated;
                try {
                    if (syncFlush) {
                        // SYNC_FLUSH makes the deflater emit all pending output, so the receiver
                        // can decode everything written so far.
                        deflated = deflater.deflate(data, writePos, 8192 - writePos, Deflater.SYNC_FLUSH);
                    } else {
                        deflated = deflater.deflate(data, writePos, 8192 - writePos);
                    }
                } catch (IllegalStateException e) {
                    // A deflater that has already been ended throws these, so both are reported as
                    // a closed-deflater IOException.
                    throw new IOException("Deflater already closed", e);
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                if (deflated > 0) {
                    segment.writePos += deflated;
                    buffer.size += (long) deflated;
                    sink.emitCompleteSegments();
                    continue;
                }
                if (deflater.needsInput()) {
                    // Give back a segment that received no output
                    if (segment.readPos == segment.writePos) {
                        // A segment taken for this pass that got no output is unlinked and
                        // returned to the pool, so the buffer keeps no zero-length segment.
                        buffer.head = segment.unlink();
                        SegmentPool.recycle(segment);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    @Override // android.DataSink
    public final void writeAt(long byteCount, Buffer2 source) {
        // Rejects a byteCount that is negative or larger than source.size before any bytes are
        // consumed.
        Util2.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferChain head = source.head;
            // At most the head segment's readable bytes go in per pass; for example, with 10000
            // requested and 8192 in the head, 8192 go now and 1808 on the next pass.
            int toDeflate = (int) Math.min(byteCount, head.writePos - head.readPos);
            this.deflater.setInput(head.data, head.readPos, toDeflate);
            // Draining must happen before the head is advanced and recycled, because the deflater
            // reads straight from head.data.
            deflate(false);
            source.size -= toDeflate;
            head.readPos += toDeflate;
            if (head.readPos == head.writePos) {
                source.head = head.unlink();
                SegmentPool.recycle(head);
            }
            byteCount -= toDeflate;
        }
        // Clears the input so the deflater keeps no reference to a segment array that has gone
        // back to the pool.
        this.deflater.setInput(EmptyBytes.EMPTY, 0, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
