/*
 * Fixed 8192-byte byte segments linked into a circular, doubly linked chain, each with a read
 * position and a write position into its array. Segments are joined with insertAfter and removed
 * with unlink. slice makes a second segment over the same array, which marks the original as
 * shared and the copy as not the owner. appendFrom moves bytes from this segment into a sink
 * segment, which must be an owner. When the sink lacks room, its live bytes are compacted to the
 * front first.
 */
package android;

public final class BufferChain {
    public final byte[] data;
    public int readPos;
    public int writePos;
    /**
     * Set once slice hands this array to another segment; a shared sink is never compacted,
     * because the other segment still reads the old offsets.
     */
    public boolean shared;
    /**
     * Only owners accept writes in appendFrom; slices are created with false.
     */
    public final boolean owner;
    public BufferChain next;
    public BufferChain prev;

    public BufferChain() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferChain(byte[] data, int readPos, int writePos, boolean shared, boolean owner) {
        this.data = data;
        this.readPos = readPos;
        this.writePos = writePos;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * The chain must already be circular, because this.next is dereferenced; a single segment must
     * point to itself in both directions.
     */
    public final void insertAfter(BufferChain segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    public final BufferChain unlink() {
        // A segment that links only to itself returns null, so callers can tell the chain is now
        // empty.
        BufferChain result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final BufferChain slice() {
        shared = true;
        return new BufferChain(data, readPos, writePos, true, false);
    }

    /**
     * Example: sink writePos 8000, readPos 500, i 400 gives 8400 > 8192; the sink is not shared,
     * and 8400 - 500 = 7900 fits, so the sink is compacted to writePos 7500 and then ends at 7900.
     */
    public final void appendFrom(BufferChain sink, int i) {
        byte[] sinkData = sink.data;
        if (sink.owner) {
            if (sink.writePos + i > 8192) {
                if (sink.shared) {
                    FileErrorLogger.logOverflow();
                    return;
                }
                if (sink.writePos + i - sink.readPos > 8192) {
                    FileErrorLogger.logOverflow();
                    return;
                } else {
                    CpuInfo.copyBytes(sinkData, 0, sink.readPos, sinkData, sink.writePos);
                    sink.writePos -= sink.readPos;
                    sink.readPos = 0;
                }
            }
            CpuInfo.copyBytes(this.data, sink.writePos, this.readPos, sinkData, this.readPos + i);
            sink.writePos += i;
            this.readPos += i;
            return;
        }
        // Non-owner sinks are only logged; no bytes or positions change.
        ErrorLogger.log("only owner can write");
    }

    public static final class Pool {

        public Pool() {
        }
    }
}
