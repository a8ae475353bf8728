/*
 * Builds a multipart request body in memory: the Builder keeps one Content-Disposition header and
 * one body per part in two lists matched by index, and build writes them between boundary lines
 * into a byte array. The boundary is a random UUID fixed when the Builder is made and is added as
 * a parameter to the chosen type, multipart/mixed unless setType changes it.
 */
package android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart request body (RFC 2046), e.g. multipart/form-data with text fields and files.
 */
public final class MultipartForm extends RequestContent {
    public static final MediaType MIXED = MediaType.get("multipart/mixed");
    public static final MediaType FORM = MediaType.get("multipart/form-data");

    public final String boundary;

    private MultipartForm(MediaType contentType, String boundary, byte[] bytes) {
        super(contentType, bytes);
        this.boundary = boundary;
    }

    public static final class Builder {
        private final String boundary = UUID.randomUUID().toString();
        private MediaType type = MIXED;
        private final List<String> headers = new ArrayList<>();
        private final List<RequestContent> bodies = new ArrayList<>();

        /** The multipart subtype, e.g. FORM. */
        public Builder setType(MediaType type) {
            // MediaType has already lowercased type.type, so "Multipart/x" passes too; any
            // multipart subtype is accepted.
            if (!"multipart".equals(type.type)) {
                throw new IllegalArgumentException("multipart != " + type);
            }
            this.type = type;
            return this;
        }

        /** A text field. */
        public Builder addFormDataPart(String name, String value) {
            return addFormDataPart(name, null, RequestContent.create(value, null));
        }

        /** A field carrying a body, with a file name when filename is not null. */
        public Builder addFormDataPart(String name, String filename, RequestContent body) {
            // Both names go through quoted, so a name such as a"b is written as "a%22b" and cannot
            // end the header value early.
            StringBuilder disposition = new StringBuilder("form-data; name=").append(quoted(name));
            if (filename != null) {
                disposition.append("; filename=").append(quoted(filename));
            }
            headers.add(disposition.toString());
            bodies.add(body);
            return this;
        }

        public MultipartForm build() {
            // Zero parts fails here instead of giving a body that is only the closing delimiter.
            if (bodies.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                for (int i = 0; i < bodies.size(); i++) {
                    RequestContent body = bodies.get(i);
                    // Each part is --boundary, its header lines ending in CRLF, a blank line, its
                    // bytes and a CRLF; after the last part, --boundary-- closes the body.
                    StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                            .append("Content-Disposition: ").append(headers.get(i)).append("\r\n");
                    if (body.contentType() != null) {
                        head.append("Content-Type: ").append(body.contentType()).append("\r\n");
                    }
                    head.append("Content-Length: ").append(body.contentLength()).append("\r\n\r\n");
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    out.write(body.bytes);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // OutputStream.write(byte[]) is declared to throw IOException, but this stream
                // writes to memory, so the case is treated as unreachable.
                throw new AssertionError(e);
            }
            // The type's own text plus the boundary is parsed again, e.g. "multipart/form-data;
            // boundary=" followed by the UUID.
            return new MultipartForm(MediaType.get(type + "; boundary=" + boundary), boundary, out.toByteArray());
        }

        private static String quoted(String text) {
            StringBuilder result = new StringBuilder("\"");
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                // CR, LF and the double quote are percent-encoded so the value stays on one header
                // line inside its quotes; every other character is copied as is.
                if (c == '\n') {
                    result.append("%0A");
                } else if (c == '\r') {
                    result.append("%0D");
                } else if (c == '"') {
                    result.append("%22");
                } else {
                    result.append(c);
                }
            }
            return result.append('"').toString();
        }
    }
}
