/*
 * Declares an empty package-private final class with no members.
 */
package android;

final class EmptyMarker3 {
}
