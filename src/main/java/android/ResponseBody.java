package android;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of a response, read in full when the response arrived.
 */
public final class ResponseBody implements Closeable {
    public final MediaType contentType;
    public final byte[] bytes;

    public ResponseBody(MediaType contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public MediaType contentType() {
        return contentType;
    }

    public long contentLength() {
        return bytes.length;
    }

    public byte[] bytes() {
        return bytes;
    }

    public InputStream byteStream() {
        return new ByteArrayInputStream(bytes);
    }

    /** The body as text in the charset of its content type (UTF-8 when it names none). */
    public String string() {
        return new String(bytes, contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
    }
}
