/*
 * Tests or sets bit i of a byte, counting i from the least significant bit.
 */
package android;

public class BitUtils {
    public static final boolean testBit(byte b, int i) {
        return (b & (1 << i)) != 0;
    }

    public static final byte setBit(byte b, int i) {
        return (byte) ((b & 255) | (1 << i));
    }
}
