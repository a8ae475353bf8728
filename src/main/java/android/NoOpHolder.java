/*
 * Memberless Marker2 implementation, usable wherever a plain Marker2 instance is needed.
 */
package android;

public final class NoOpHolder implements Marker2 {
}
