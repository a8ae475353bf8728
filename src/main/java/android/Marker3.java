/*
 * Empty interface with no methods, usable only as a type tag.
 */
package android;

public interface Marker3 {}
