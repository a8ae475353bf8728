/*
 * Empty interface with no members, used only to tag implementing types.
 */
package android;

public interface MarkerTypeB {
}
