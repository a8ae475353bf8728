/*
 * Declares an empty public interface that has no methods or constants.
 */
package android;

public interface EmptyMarker2 {}
