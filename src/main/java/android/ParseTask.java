package android;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A parse request on a worker thread, chosen by kind. Kind 26 (PlayerIntentHandler): the page url
 * is appended to the parse service address and fetched; the stream address is the answer's JSON
 * "url" field, or else the first media address PatternHolder.pattern finds in the answer.
 */
public final class ParseTask implements Runnable {
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public final String parseUrl;
    public final String url;
    public final ParseCallback callback;
    public final int kind;

    public ParseTask(String parseUrl, String url, ParseCallback callback, int kind) {
        this.parseUrl = parseUrl;
        this.url = url;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26: {
                String found = null;
                String error = null;
                try (Response response = client.newCall(new Request.Builder().url(parseUrl + url).build()).execute()) {
                    String body = response.body() == null ? null : response.body().string();
                    found = extractStream(body);
                    if (found == null) {
                        error = "HTTP " + response.code();
                    }
                } catch (Exception e) {
                    error = e.getMessage();
                }
                if (found != null) {
                    callback.onParsed(found);
                } else {
                    callback.onFailed(error);
                }
                return;
            }
            default:
                throw new IllegalStateException("ParseTask kind " + kind);
        }
    }

    /** The stream address in a parse answer, or null. */
    public static String extractStream(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            String value = new JSONObject(body).optString("url", null);
            if (!TextUtils.isEmpty(value) && value.startsWith("http")) {
                return value;
            }
        } catch (Exception ignored) {
            // not JSON: the answer is searched as text below
        }
        Matcher matcher = PatternHolder.pattern.matcher(body.replace("\\/", "/"));
        return matcher.find() ? matcher.group() : null;
    }
}
