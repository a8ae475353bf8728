package android;

/**
 * A QR symbol that cannot be read: a bad size, a codeword stream too short for the field being
 * read, an unknown or malformed data segment, or more errors than Reed-Solomon can repair.
 */
public final class SetupException extends Exception {

    public SetupException(String message) {
        super(message);
    }
}
