/*
 * Checked exception built from either a message string or a wrapped cause.
 */
package android;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }
}
