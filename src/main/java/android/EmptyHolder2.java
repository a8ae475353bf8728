/*
 * Declares an empty public class with no fields or methods.
 */
package android;

public class EmptyHolder2 {
}
