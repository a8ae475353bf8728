package android;

/**
 * An implementation of Marker3 that adds no members of its own.
 */
public class EmptyMarker implements Marker3 {
}
