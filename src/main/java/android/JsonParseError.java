package android;

import java.io.IOException;

/**
 * Malformed JSON met while reading, or an I/O failure of the underlying reader. Checked, like the
 * IOException it extends, so every TypeAdapter.read declares it.
 */
public class JsonParseError extends IOException {
    public JsonParseError(String message) {
        super(message);
    }

    public JsonParseError(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonParseError(Throwable cause) {
        super(cause);
    }
}
