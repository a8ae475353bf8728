package android;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The body of a request: its bytes and content type.
 */
public class RequestContent {
    public final MediaType contentType;
    public final byte[] bytes;

    public RequestContent(MediaType contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** Text encoded in the type's charset (UTF-8 when it names none). */
    public static RequestContent create(String content, MediaType contentType) {
        Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
        return new RequestContent(contentType, content.getBytes(charset));
    }

    public static RequestContent create(byte[] content, MediaType contentType) {
        return new RequestContent(contentType, content);
    }

    /** The whole file, read now; a file that cannot be read throws UncheckedIOException. */
    public static RequestContent create(java.io.File file, MediaType contentType) {
        try {
            return new RequestContent(contentType, java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public MediaType contentType() {
        return contentType;
    }

    public long contentLength() {
        return bytes.length;
    }
}
