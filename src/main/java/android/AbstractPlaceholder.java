/*
 * Empty abstract base type that declares no fields, methods or constructors.
 */
package android;

public abstract class AbstractPlaceholder {
}
