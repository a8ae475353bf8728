package android;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP branch of HttpRequestManager.request, run on the manager's pool: the source's address
 * (param already put in) is requested with the source's method, its body template filled with
 * param, and the header JSON (plus the user agent when it names none). For a JSON source the play
 * address is read from the answer at the source's JSON path; otherwise it is the answer's "url"
 * field or the first media address in it. The outcome goes to the callback on the main thread,
 * and only while requestId is still the manager's newest request.
 */
public final class FetchTask implements Runnable {
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public final HttpRequestManager manager;
    public final long requestId;
    public final String headerJson;
    public final String method;
    public final String body;
    public final String param;
    public final String url;
    public final StringResultCallback callback;
    public final boolean jsonMode;
    public final String jsonPath;
    public final String script;
    public final String name;
    public final String playHeaders;

    public FetchTask(HttpRequestManager manager, long requestId, String headerJson, String method, String body,
            String param, String url, StringResultCallback callback, boolean jsonMode, String jsonPath,
            String script, String name, String playHeaders) {
        this.manager = manager;
        this.requestId = requestId;
        this.headerJson = headerJson;
        this.method = method;
        this.body = body;
        this.param = param;
        this.url = url;
        this.callback = callback;
        this.jsonMode = jsonMode;
        this.jsonPath = jsonPath;
        this.script = script;
        this.name = name;
        this.playHeaders = playHeaders;
    }

    @Override
    public final void run() {
        if (requestId != manager.counter.get()) {
            return;
        }
        String playUrl = null;
        String error = null;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            Map headers = manager.addDeviceInfo(headerJson);
            if (headers != null) {
                for (Object o : headers.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (entry.getKey() != null && entry.getValue() != null) {
                        builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            }
            RequestBody requestBody = null;
            // GET and HEAD carry no body; POST-like methods always get one (empty without a
            // template).
            boolean noBody = "GET".equalsIgnoreCase(method) || "HEAD".equalsIgnoreCase(method);
            if (!noBody && (body != null || "POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method)
                    || "PATCH".equalsIgnoreCase(method))) {
                String text = body == null ? "" : HttpRequestManager.replaceEscapes(body, param == null ? "" : param);
                requestBody = RequestBody.create(text, MediaType.parse(text.trim().startsWith("{")
                        ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8"));
            }
            builder.method(method, requestBody);
            try (Response response = client.newCall(builder.build()).execute()) {
                String answer = response.body() == null ? null : response.body().string();
                playUrl = jsonMode ? HttpRequestManager.jsonPath(answer, jsonPath) : ParseTask.extractStream(answer);
                if (TextUtils.isEmpty(playUrl)) {
                    playUrl = null;
                    error = "HTTP " + response.code();
                }
            }
        } catch (Exception e) {
            error = e.getMessage();
        }
        deliver(manager, requestId, callback, playUrl, playHeaders, error);
    }

    /**
     * Hands a found address (or, when it is null, the reason) to callback on the manager's thread,
     * unless a newer request (or a reset) made this answer stale by then.
     */
    static void deliver(HttpRequestManager manager, long requestId, StringResultCallback callback, String found,
                        String playHeaders, String reason) {
        manager.handler.post(() -> {
            if (requestId != manager.counter.get()) {
                return;
            }
            if (found != null) {
                callback.onResult(found, playHeaders);
            } else {
                callback.onFailed(reason);
            }
        });
    }
}
