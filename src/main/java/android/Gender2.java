/*
 * Three gender values typed as EnumMarker, with ordinals MALE=0 to UNKNOWN=2.
 */
package android;

public enum Gender2 implements EnumMarker {
    MALE,
    FEMALE,
    UNKNOWN
}
