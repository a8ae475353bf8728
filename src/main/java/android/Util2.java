package android;

/**
 * Range checks of the byte buffers and sinks.
 */
public final class Util2 {
    private Util2() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless 0 <= offset, 0 <= byteCount and offset + byteCount <= size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
