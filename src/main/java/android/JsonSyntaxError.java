package android;

/**
 * The JSON text is malformed or does not match the type it is read into.
 */
public class JsonSyntaxError extends ParseException {
    public JsonSyntaxError(String message) {
        super(message);
    }

    public JsonSyntaxError(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonSyntaxError(Throwable cause) {
        super(cause);
    }
}
