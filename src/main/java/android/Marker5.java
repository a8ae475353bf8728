/*
 * Empty interface with no members, usable only as a type marker.
 */
package android;

public interface Marker5 {
}
