/*
 * Empty marker interface, marked deprecated, that declares no methods.
 */
package android;

@Deprecated
public interface LegacyMarker {
}
