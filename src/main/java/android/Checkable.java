/*
 * Declares one query, isChecked, for types that report a checked state.
 */
package android;

public interface Checkable {
    boolean isChecked();
}
