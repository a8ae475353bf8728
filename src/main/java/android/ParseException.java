package android;

/**
 * Unchecked failure of a JSON conversion: the base of JsonSyntaxError and JsonIoError.
 */
public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseException(Throwable cause) {
        super(cause);
    }
}
