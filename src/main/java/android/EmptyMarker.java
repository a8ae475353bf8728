package android;

/**
 * Implementers gain a type tag and take on no behaviour.
 */
public interface EmptyMarker {
    // Empty marker interface; no methods
}
