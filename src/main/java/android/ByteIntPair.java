/*
 * Immutable holder that pairs two byte values with an int count, all fixed at construction.
 */
package android;

public final class ByteIntPair {
    public final byte first;
    public final byte second;
    public final int count;

    public ByteIntPair(byte first, byte second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
