/*
 * Wraps an InputStream as a ChunkSource by pairing it with a new Timeout.
 */
package android;

import java.io.InputStream;

public final class DecoderFactory {
    public static ChunkSource createDecoder(InputStream decoder) {
        return new InputStreamSource(decoder, new Timeout());
    }
}
