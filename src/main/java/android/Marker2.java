/*
 * Declares no members; implementing it only adds a type.
 */
package android;

public interface Marker2 {}
