package android;

/**
 * Argument failures raised the way Kotlin's checks raise them.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /** Throws IllegalArgumentException with the given message; never returns normally. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
