package android;

import com.video.app.UrlCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * One account request to the app's server, run off the UI thread; kind picks it, and the answer
 * goes to the ResultCallback2 given (onSuccess with the body, fail with the status and text):
 * 0 the invite information (invite code and link), 2 today's sign-in, 5 the user's feedback list,
 * 9 the points records (RemoteDataLoader.fetchRewardHistory), or with an amount the exchange of
 * that many points for VIP time, and SyncManager's lists: 7 the collected videos (CollectionCallback),
 * 8 the watch history (HistoryCallback); the paths of 7 and 8 are the project's own (GUESSED).
 * Requests carry the session token (PrefsNames.hostUrl) in the "token" header. Kind 6 is
 * HotSearchTask.
 */
public final class TaskRunnable6 implements Runnable {
    /** Paths under UrlCenter.userApiUrl. */
    public static final String INVITE_INFO_PATH = "/invite/info";
    public static final String FEEDBACK_LIST_PATH = "/feedback/list";
    public static final String POINTS_RECORD_PATH = "/points/records";
    public static final String POINTS_EXCHANGE_PATH = "/points/exchange";
    public static final String COLLECTION_LIST_PATH = "/collection/list";
    public static final String HISTORY_LIST_PATH = "/history/list";

    public final int kind;
    public final RemoteDataLoader loader;
    public final Object value;
    public final Object callback;

    public TaskRunnable6(RemoteDataLoader loader, Object callback, int kind) {
        this(loader, null, callback, kind);
    }

    public TaskRunnable6(RemoteDataLoader loader, Object value, Object callback, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultCallback2 target = (ResultCallback2) callback;
        switch (kind) {
            case 0:
                get(UrlCenter.userApiUrl + INVITE_INFO_PATH, target);
                return;
            case 2:
                post(UrlCenter.signedUrl, new HashMap<>(), target);
                return;
            case 5:
                get(UrlCenter.userApiUrl + FEEDBACK_LIST_PATH, target);
                return;
            case 9:
                if (value == null) {
                    get(UrlCenter.userApiUrl + POINTS_RECORD_PATH, target);
                } else {
                    Map<String, Object> body = new HashMap<>();
                    body.put("amount", value);
                    post(UrlCenter.userApiUrl + POINTS_EXCHANGE_PATH, body, target);
                }
                return;
            case 7:
                get(UrlCenter.userApiUrl + COLLECTION_LIST_PATH, target);
                return;
            case 8:
                get(UrlCenter.userApiUrl + HISTORY_LIST_PATH, target);
                return;
            default:
                throw new IllegalStateException("TaskRunnable6 kind " + kind + " is not written");
        }
    }

    /** The session header of account requests; empty when no token is stored. */
    public static Map<String, String> sessionHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = PrefsNames.hostUrl;
        if (token != null && !token.isEmpty()) {
            headers.put("token", token);
        }
        return headers;
    }

    public final void get(String url, ResultCallback2 target) {
        HttpClient.request(loader.dispatcher, url, "GET", null, sessionHeaders(), new RemoteDataLoader.Reply(loader, target));
    }

    public final void post(String url, Map<String, Object> fields, ResultCallback2 target) {
        RequestContent body = RequestContent.create(RemoteDataLoader.jsonCodec.toJson(fields),
                MediaType.parse("application/json; charset=utf-8"));
        HttpClient.request(loader.dispatcher, url, "POST", body, sessionHeaders(), new RemoteDataLoader.Reply(loader, target));
    }
}
