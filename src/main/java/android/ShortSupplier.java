/*
 * Supplies one short value on demand through getShortValue.
 */
package android;

public interface ShortSupplier {
    short getShortValue();
}
