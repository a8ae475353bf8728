package android;

/**
 * Reading or writing the JSON text failed for an I/O reason.
 */
public class JsonIoError extends ParseException {
    public JsonIoError(String message) {
        super(message);
    }

    public JsonIoError(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonIoError(Throwable cause) {
        super(cause);
    }
}
