/*
 * Empty class that declares no fields or methods.
 */
package android;

public class Placeholder4 {}
