package android;

import java.io.IOException;
import java.util.Map;

/**
 * Shortcuts over HttpClient2: one request given by address, method, body and headers, run at once
 * (execute) or on the client's executor (request). A malformed address or method reaches the
 * callback as a failure.
 */
public final class HttpClient {
    private static volatile HttpClient2 instance;
    /** Held by work that must not overlap with other holders of it. */
    public static final Object lock = new Object();

    private HttpClient() {
    }

    /** The client shared by the app's server requests. */
    public static HttpClient2 getInstance() {
        HttpClient2 result = instance;
        if (result == null) {
            synchronized (HttpClient.class) {
                result = instance;
                if (result == null) {
                    instance = result = new HttpClient2();
                }
            }
        }
        return result;
    }

    /**
     * Runs the request on the client's executor; the outcome goes to the callback.
     */
    public static HttpCall request(HttpClient2 client, String url, String method, RequestContent body, Map<String, String> headers, HttpCallback callback) {
        HttpClient2 target = client != null ? client : getInstance();
        HttpRequest request;
        try {
            request = build(url, method, body, headers);
        } catch (IllegalArgumentException | NullPointerException e) {
            // The call never starts; the callback hears it as a failure on the executor.
            HttpCall failed = new HttpCall(target, null);
            target.dispatcher.execute(() -> callback.onFailure(failed, new IOException(e.getMessage(), e)));
            return failed;
        }
        HttpCall call = target.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * Runs the request on this thread.
     */
    public static HttpResponse execute(HttpClient2 client, String url, String method, RequestContent body, Map<String, String> headers) throws IOException {
        HttpRequest request;
        try {
            request = build(url, method, body, headers);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IOException(e.getMessage(), e);
        }
        return (client != null ? client : getInstance()).newCall(request).execute();
    }

    private static HttpRequest build(String url, String method, RequestContent body, Map<String, String> headers) {
        HttpRequest.Builder builder = new HttpRequest.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        builder.method(method, body);
        return builder.build();
    }
}
