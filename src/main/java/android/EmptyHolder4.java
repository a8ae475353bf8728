package android;

public interface EmptyHolder4 {

    /**
     * The one empty value, EmptyValue.INSTANCE, shared by every implementer.
     */
    EmptyValue EMPTY = EmptyValue.INSTANCE;

    final class Marker {
    }
}
