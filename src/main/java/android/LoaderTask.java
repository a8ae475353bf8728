package android;

import java.util.ArrayList;

/**
 * A server request of the player's search panel and the collection screen, run off the UI
 * thread; kind picks it:
 * 5 the extra info (counts and credit rows) of the panel's entries, value the entry id or the
 *   comma-separated ids (ActivityHolder2.submitSelectedIds, PullRefreshListener.fetchItem); the
 *   answer goes to the ResultCallback2 (CallbackDispatcher);
 * 1 the remote removal of the collection entries in the list (SearchListListener; the local
 *   removal runs on its own).
 * Neither endpoint is in the tree (no path or field of these requests shows in the code), so
 * kind 5 answers fail and the panel keeps its entries without extra info, and kind 1 only logs.
 */
public final class LoaderTask implements Runnable {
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
        this.callback = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode, "extra info request not available");
                return;
            default:
                int count = value instanceof ArrayList ? ((ArrayList) value).size() : 0;
                ErrorLogger.log("LoaderTask: remote removal of " + count + " entries not available");
        }
    }
}
