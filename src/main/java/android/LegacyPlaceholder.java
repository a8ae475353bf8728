/*
 * Empty deprecated class with no members or behavior.
 */
package android;

@Deprecated
public class LegacyPlaceholder {
}
