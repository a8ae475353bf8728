package android;

/**
 * Implementers gain a type tag and take on no behaviour. It is a Marker3 that adds no members of its own.
 */
public interface EmptyMarker extends Marker3 {
    // Empty marker interface; no methods
}
