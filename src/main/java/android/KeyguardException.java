package android;

/**
 * A device id (OAID) could not be read: the vendor service or provider is missing, or gave no id.
 */
public class KeyguardException extends RuntimeException {
    public KeyguardException(String message) {
        super(message);
    }

    public KeyguardException(Throwable cause) {
        super(cause);
    }
}
