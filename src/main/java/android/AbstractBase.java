/*
 * Declares an empty abstract base type with no members or behavior.
 */
package android;

public abstract class AbstractBase {
}
