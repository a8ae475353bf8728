package android;

import java.io.Closeable;

/**
 * Stream helpers.
 */
public final class IoUtils {

    /**
     * Closes the stream and ignores any failure; a null stream is skipped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
