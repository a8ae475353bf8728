/*
 * Static argument checks that throw TrimmedIllegalArgumentException, with a fixed or caller-given
 * message, when a condition fails.
 */
package android;

public final class Preconditions {

    public static void checkTrue(boolean condition) {
        if (!condition) {
            throw new TrimmedIllegalArgumentException("Must be true");
        }
    }

    public static void checkNotNull(Object arg) {
        if (arg == null) {
            throw new TrimmedIllegalArgumentException("Object must not be null");
        }
    }

    public static void checkStringNotEmpty(String string) {
        // Both null and zero-length strings fail, while a string of spaces passes.
        if (string == null || string.length() == 0) {
            throw new TrimmedIllegalArgumentException("String must not be empty");
        }
    }

    public static void checkTrueWithMessage(String field, boolean condition) {
        if (!condition) {
            throw new TrimmedIllegalArgumentException(field);
        }
    }

    public static void checkStringNotEmptyWithMessage(String string, String message) {
        // string must be non-null, because its length is read directly. Only a length of zero
        // raises the given message.
        if (string.length() == 0) {
            throw new TrimmedIllegalArgumentException(message);
        }
    }

}
