package android;

import com.video.app.UrlCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A server request of the player's search panel, the watch history and the collection screen, run
 * off the UI thread; kind picks it:
 * 5 the extra info (counts and credit rows) of the panel's entries, value the entry id or the
 *   comma-separated ids (ActivityHolder2.submitSelectedIds, PullRefreshListener.fetchItem); the
 *   answer goes to the ResultCallback2 (CallbackDispatcher);
 * 0 the removal on the server of the watch-history entries whose ids are listed
 *   (HistoryClickHandler; the local removal runs on its own);
 * 1 the removal on the server of the collection entries in the list, by title (SearchListListener;
 *   the local removal runs on its own).
 * The answer of kinds 0 and 1 comes back to this task, which logs a failure. No path or field of
 * these requests shows in the code: kind 5 answers fail, so the panel keeps its entries without
 * extra info; the paths and body keys of kinds 0 and 1 are the project's own (GUESSED), served by
 * the API server replacement. They are posted as TaskRunnable6 posts (JSON body, session token).
 */
public final class LoaderTask implements Runnable, ResultCallback2 {
    /** Paths under UrlCenter.userApiUrl. */
    public static final String HISTORY_DELETE_PATH = "/history/delete";
    public static final String COLLECTION_DELETE_PATH = "/collection/delete";

    public final RemoteDataLoader loader;
    public final Object value;
    public final ResultCallback2 callback;
    public final int kind;

    public LoaderTask(RemoteDataLoader loader, String value, ResultCallback2 callback, int kind) {
        this.loader = loader;
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    public LoaderTask(RemoteDataLoader loader, ArrayList entries, int kind) {
        this.loader = loader;
        this.value = entries;
        this.callback = this;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode, "extra info request not available");
                return;
            case 0:
                post(HISTORY_DELETE_PATH, "ids", value);
                return;
            default: {
                ArrayList titles = new ArrayList();
                for (Object entry : (ArrayList) value) {
                    titles.add(((CollectionResponse.CollectionEntry) entry).getKeyword());
                }
                post(COLLECTION_DELETE_PATH, "titles", titles);
            }
        }
    }

    private void post(String path, String key, Object list) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, list);
        new TaskRunnable6(loader, null, 0).post(UrlCenter.userApiUrl + path, body, callback);
    }

    @Override
    public void fail(int code, String message) {
        ErrorLogger.log("LoaderTask kind " + kind + ": removal on the server failed: " + code + " " + message);
    }

    @Override
    public void onSuccess(String body, String extra) {
        // The local removal has already run; the server's count needs no further step.
    }
}
