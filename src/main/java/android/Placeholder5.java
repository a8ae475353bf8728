/*
 * Empty class with no fields or methods; it holds no state and performs no behavior.
 */
package android;

public class Placeholder5 {}
