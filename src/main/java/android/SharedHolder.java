/*
 * Holds one CallbackSet, created when the class loads and reachable by every caller through a
 * static final field.
 */
package android;

public abstract class SharedHolder {
    public static final CallbackSet shared = new CallbackSet();
}
