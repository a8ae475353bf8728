/*
 * Declares an empty final class that has no fields or methods.
 */
package android;

public final class PlaceholderHelper {
}
