/*
 * Immutable pairing of a byte value with an int count.
 */
package android;

public final class ByteCountPair {
    public final byte byteValue;
    public final int count;

    public ByteCountPair(byte byteValue, int count) {
        this.byteValue = byteValue;
        this.count = count;
    }
}
