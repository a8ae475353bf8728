/*
 * Abstract base with no members, so subclasses get only the shared type.
 */
package android;

public abstract class EmptyBase {
}
