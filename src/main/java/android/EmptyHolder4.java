package android;

public interface EmptyHolder4 {

    /**
     * A single EMPTY instance shared by every implementer, created when the interface is
     * initialised.
     */
    EmptyValue EMPTY = new EmptyValue() {};

    final class Marker {
    }
}
