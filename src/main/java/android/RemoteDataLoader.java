package android;

import android.os.Handler;
import android.os.Looper;

import com.video.app.UrlCenter;

import java.io.IOException;

/**
 * Talks to the app's server (addresses from UrlCenter) and hands each outcome to a
 * ResultCallback2: onSuccess with the response text for a 2xx status, fail with the status and
 * text otherwise, fail with code 0 when no response arrived. Callbacks run on the HTTP worker
 * thread; targets that touch views post to the UI thread themselves.
 */
public class RemoteDataLoader {
    /** The JSON converter shared by the request and response code. */
    public static final JsonParser2 jsonCodec = new JsonParser2();
    /** Main-thread handler for callers that post results to the UI; null without a main looper. */
    public static final Handler handler = Looper.getMainLooper() == null ? null : new Handler(Looper.getMainLooper());

    /** The client every request of this loader goes through. */
    public final HttpClient2 dispatcher = HttpClient.getInstance();

    /** The response text; empty when the response has no body. */
    public static String readBody(HttpResponse response) {
        return response.body == null ? "" : response.body.string();
    }

    public static void notifySuccess(ResultCallback2 target, String body, String extra) {
        if (target != null) {
            target.onSuccess(body, extra);
        }
    }

    public static void notifyError(ResultCallback2 target, int code, String message) {
        if (target != null) {
            target.fail(code, message);
        }
    }

    /**
     * Reads the body and reports it: success for a 2xx status, else the status and body as the error.
     */
    public static void parseResponse(RemoteDataLoader loader, HttpResponse response, ResultCallback2 target) {
        String body = readBody(response);
        if (response.successful) {
            notifySuccess(target, body, "");
        } else {
            notifyError(target, response.status, body);
        }
    }

    /**
     * name=value pairs joined by '&amp;', names and values URL-encoded; null values are left out.
     */
    public static String toQueryString(java.util.Map<String, ?> params) {
        StringBuilder result = new StringBuilder();
        for (java.util.Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (result.length() > 0) {
                result.append('&');
            }
            try {
                result.append(java.net.URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        return result.toString();
    }

    public static FormParams.Builder newFormBuilder() {
        return new FormParams.Builder();
    }

    /** Loads the list of rule sources from the server; the raw HTTP outcome goes to the callback. */
    public static void loadSourcesList(HttpCallback callback) {
        HttpClient.request(HttpClient.getInstance(), UrlCenter.sourceUrl, "GET", null, null, callback);
    }

    /** GET of the address; the outcome goes to the target. */
    public final void get(String url, ResultCallback2 target) {
        HttpClient.request(dispatcher, url, "GET", null, null, new Reply(this, target));
    }

    /** POST of the body to the address; the outcome goes to the target. */
    public final void post(String url, RequestContent body, ResultCallback2 target) {
        HttpClient.request(dispatcher, url, "POST", body, null, new Reply(this, target));
    }

    /** POST of the body to the address; the raw HTTP outcome goes to the callback. */
    public final void post(String url, RequestContent body, HttpCallback callback) {
        HttpClient.request(dispatcher, url, "POST", body, null, callback);
    }

    /** The update check: the published versions, answered from UrlCenter.updateUrl. */
    public final void requestInfo(ResultCallback2 target) {
        get(UrlCenter.updateUrl, target);
    }

    /** The header section of a category, by its type id. */
    public final void requestUrl(String typeId, ResultCallback2 target) {
        get(withQuery(UrlCenter.categoriesUrl, "id", typeId), target);
    }

    /** The same request as requestUrl; both are asynchronous. */
    public final void requestUrlAsync(String typeId, ResultCallback2 target) {
        requestUrl(typeId, target);
    }

    /** The title of an item, by its id. */
    public final void fetchById(int id, ResultCallback2 target) {
        get(withQuery(UrlCenter.detailUrl, "id", String.valueOf(id)), target);
    }

    /** The detail of an episode, by its path. */
    public final void requestDetail(String episodePath, ResultCallback2 target) {
        get(withQuery(UrlCenter.detailUrl, "path", episodePath), target);
    }

    /**
     * The current user's info (an ApiResponse whose data is the UserInfo, which every caller reads):
     * with a stored session token the user-info request carries it; with none the server is asked
     * for a session (its answer has the same form).
     */
    public final void fetchIfTokenMissing(ResultCallback2 target) {
        String token = PrefsNames.hostUrl;
        if (token != null && !token.isEmpty()) {
            HttpClient.request(dispatcher, UrlCenter.userApiUrl, "GET", null, TaskRunnable6.sessionHeaders(),
                    new Reply(this, target));
            return;
        }
        get(UrlCenter.authUrl, target);
    }

    private static String withQuery(String base, String name, String value) {
        if (base == null) {
            return null;
        }
        RequestUrl url = RequestUrl.parse(base);
        return url == null ? base : url.newBuilder().addQueryParameter(name, value).build().urlString;
    }

    /** The reward (points) history: the points records (TaskRunnable6 kind 9), on the executor. */
    public final void fetchRewardHistory(ResultCallback2 target) {
        TaskExecutor.execute(new TaskRunnable6(this, target, 9));
    }

    /** Turns the HTTP outcome into the target's calls. */
    public static final class Reply implements HttpCallback {
        public final RemoteDataLoader loader;
        public final ResultCallback2 target;

        public Reply(RemoteDataLoader loader, ResultCallback2 target) {
            this.loader = loader;
            this.target = target;
        }

        @Override
        public void onFailure(HttpCall call, IOException exception) {
            notifyError(target, 0, exception.getMessage() == null ? exception.toString() : exception.getMessage());
        }

        @Override
        public void onResponse(HttpCall call, HttpResponse response) {
            try (HttpResponse closing = response) {
                parseResponse(loader, closing, target);
            }
        }
    }
}
