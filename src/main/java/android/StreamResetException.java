/*
 * IOException that keeps the ErrorCode it was given and also appends that code's string form to
 * the message.
 */
package android;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
