package android;

import java.io.Closeable;

/**
 * The answer to one HttpRequest: status, headers and the body, read in full.
 */
public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    /** The HTTP status code. */
    public final int status;
    public final String message;
    public final ResponseHeaders headers;
    public final ResponseBody body;
    /** Whether the status is in 200..299. */
    public final boolean successful;

    public HttpResponse(HttpRequest request, int status, String message, ResponseHeaders headers, ResponseBody body) {
        this.request = request;
        this.status = status;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.successful = status >= 200 && status < 300;
    }

    /** The last value of the header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        }
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + status + ", message=" + message + ", url=" + request.url + "}";
    }
}
