/*
 * Declares an empty final class that only implements Marker2.
 */
package android;

public final class EmptyMarker4 implements Marker2 {}
