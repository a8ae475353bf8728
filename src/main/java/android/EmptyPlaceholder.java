/*
 * Declares a class with no fields or methods of its own.
 */
package android;

public class EmptyPlaceholder {}
