/*
 * Declares an empty class with no members or behaviour.
 */
package android;

public class EmptyHolder3 {
}
