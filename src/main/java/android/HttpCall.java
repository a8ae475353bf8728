/*
 * Runs one HttpRequest for an HttpClient2, at most once per HttpCall object. execute() marks the
 * call as used under the object lock, registers it in the client's runningCalls and hands the
 * request to an InterceptorChain that starts at index 0. send() does the network exchange:
 * sendOnce opens an HttpURLConnection, writes any body and reads the whole response into memory,
 * and send() retries it once on a connect failure. cancel() may come from another thread; it sets
 * the volatile flag and disconnects the connection field, and the flag is checked before
 * connecting and between read chunks.
 */
package android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * One use of an HttpRequest on an HttpClient2: run at once with execute() or on the client's
 * executor with enqueue(). The request passes the client's interceptors, then goes out through
 * HttpURLConnection. A method HttpURLConnection does not know fails as an IOException.
 */
public final class HttpCall {
    public final HttpClient2 client;
    public final HttpRequest request;
    /**
     * Volatile so that a cancel() from another thread is seen by the thread running the call
     * without locking.
     */
    public volatile boolean canceled;
    /**
     * Non-null only while sendOnce has a connection open, so cancel() has something to disconnect;
     * volatile for the same cross-thread reason.
     */
    private volatile HttpURLConnection connection;
    /**
     * Read and written only inside synchronized (this).
     */
    private boolean executed;

    public HttpCall(HttpClient2 client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        // The check and the set share one lock, so two threads calling execute() on the same call
        // cannot both pass. A second execute() throws IllegalStateException even after the first
        // has finished.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        // A call canceled before it starts fails here, without touching the network or
        // runningCalls.
        if (canceled) {
            throw new IOException("Canceled");
        }
        // Registration lets client.cancelAll() reach this call while it runs; the finally block
        // removes it on success and on every failure.
        client.runningCalls.add(this);
        try {
            return new InterceptorChain(this, client.interceptors, 0, request).proceed(request);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        } catch (RuntimeException e) {
            // Any other runtime failure, such as an IllegalArgumentException, becomes an
            // IOException with it as the cause, so callers handle one exception type.
            throw new IOException(e.getMessage(), e);
        } finally {
            client.runningCalls.remove(this);
        }
    }

    /**
     * Runs the call on the client's executor and reports to the callback there.
     */
    public void enqueue(HttpCallback callback) {
        client.dispatcher.execute(() -> {
            HttpResponse response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                // The return keeps onResponse from also running, so each run reports through
                // exactly one of the two callback methods.
                return;
            }
            callback.onResponse(this, response);
        });
    }

    public void cancel() {
        canceled = true;
        // The field is read once into a local because sendOnce's finally can set it to null
        // between the check and the disconnect.
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Sends the request over the network and reads the whole response.
     */
    HttpResponse send(HttpRequest request) throws IOException {
        try {
            return sendOnce(request);
        } catch (java.net.ConnectException | java.net.NoRouteToHostException e) {
            // Only these two connect failures are retried, so there are at most two attempts. With
            // retryOnFailure true and no cancel, a ConnectException leads to a second sendOnce,
            // and a failure of that attempt propagates.
            if (!client.retryOnFailure || canceled) {
                throw e;
            }
            return sendOnce(request);
        }
    }

    private HttpResponse sendOnce(HttpRequest request) throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url.urlString).openConnection();
        // Published before connecting so that cancel() can disconnect even while the connect or
        // read is blocked.
        connection = conn;
        try {
            conn.setConnectTimeout(client.connectTimeoutMillis);
            // Example: with the default timeoutMillis of 0, the read timeout is readTimeoutMillis
            // (10000); with timeoutMillis set to 30000, the read timeout is 30000.
            int readTimeout = client.timeoutMillis > 0 ? client.timeoutMillis : client.readTimeoutMillis;
            conn.setReadTimeout(readTimeout);
            conn.setInstanceFollowRedirects(client.followRedirects);
            conn.setUseCaches(false);
            conn.setRequestMethod(request.method);
            // addRequestProperty keeps repeated header names as separate values instead of
            // replacing them.
            for (int i = 0; i < request.headers.size(); i++) {
                conn.addRequestProperty(request.headers.name(i), request.headers.value(i));
            }
            if (request.body != null) {
                // The body's content type is applied only when the request has no Content-Type
                // header of its own, so an explicit header wins.
                if (request.body.contentType() != null && request.header("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", request.body.contentType().toString());
                }
                conn.setDoOutput(true);
                // A fixed length taken from the byte array sends a Content-Length and streams the
                // body without buffering it all in the connection.
                conn.setFixedLengthStreamingMode(request.body.bytes.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.body.bytes);
                }
            }
            // This is where the request is actually sent and the status line read, so it blocks
            // until the server answers or a timeout fires.
            int status = conn.getResponseCode();
            ResponseHeaders.Builder headers = new ResponseHeaders.Builder();
            for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
                // HttpURLConnection stores the status line under a null key; it is not a header
                // and is skipped.
                if (entry.getKey() == null) {
                    continue;
                }
                for (String value : entry.getValue()) {
                    headers.add(entry.getKey(), value == null ? "" : value);
                }
            }
            // A status of 400 or more puts the body on the error stream. That stream can be null,
            // and the body then stays empty.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] bytes = new byte[0];
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int read;
                    while ((read = stream.read(chunk)) != -1) {
                        // The cancel flag is checked after each read, so a canceled download stops
                        // within one 8 KiB chunk.
                        if (canceled) {
                            throw new IOException("Canceled");
                        }
                        buffer.write(chunk, 0, read);
                    }
                    bytes = buffer.toByteArray();
                }
            }
            String contentType = conn.getContentType();
            HttpRequest finalRequest = request;
            if (!conn.getURL().toString().equals(request.url.urlString)) {
                // A followed redirect: the response names the address it came from.
                RequestUrl finalUrl = RequestUrl.parse(conn.getURL().toString());
                // If the final address does not parse, the response keeps the original request.
                if (finalUrl != null) {
                    finalRequest = request.newBuilder().url(finalUrl).build();
                }
            }
            return new HttpResponse(finalRequest, status, conn.getResponseMessage(), headers.build(),
                    new ResponseBody(contentType == null ? null : MediaType.parse(contentType), bytes));
        } finally {
            // The field is cleared first so a late cancel() does not disconnect again.
            // disconnect() runs on every path, including exceptions.
            connection = null;
            conn.disconnect();
        }
    }
}
