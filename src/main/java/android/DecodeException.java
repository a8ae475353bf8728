package android;

/**
 * Thrown when a QR symbol cannot be read: a version out of range, a size that does not match the
 * version, unreadable format bits or data. code is the reader's reason code (0 when none).
 */
public class DecodeException extends Exception {
    public final int code;

    public DecodeException(String message) {
        this(message, 0);
    }

    public DecodeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
