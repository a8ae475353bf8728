/*
 * Declares an empty package-private class with no members or behavior.
 */
package android;

final class Placeholder6 {
}
