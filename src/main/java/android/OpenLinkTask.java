package android;

/**
 * Runnable that dispatches on kind. Kind -1 (the 4-argument form): posted by
 * WebVideoLoader.dispatchResult to the main thread, it hands the sniffed media url to the
 * request's PageListener, unless the loader has moved to another session (stop, a new request)
 * or dropped its listener in the meantime. The 5-argument forms other files post (NetworkListener,
 * ImmutableMapBuilder; Activity_Video_Search's is SuggestionTask) are not written here: their
 * owners add their constructor and kind.
 */
public final class OpenLinkTask implements Runnable {
    public final int kind;
    public final WebVideoLoader loader;
    public final int session;
    public final PageListener listener;
    public final String url;

    public OpenLinkTask(WebVideoLoader loader, int session, PageListener listener, String url) {
        this.kind = -1;
        this.loader = loader;
        this.session = session;
        this.listener = listener;
        this.url = url;
    }

    // ---- Kinds 7 and 9 (added by extra1): a row action of the player's search panel
    // ---- (ActivityHolder2). 7 (ClickDispatcher2, off the UI thread): the mark request of entry
    // ---- value with the user's token (text), answered to the ImmutableMapBuilder (item). 9
    // ---- (ImmutableMapBuilder kind 4's answer, on the UI thread): the entry (item) at position
    // ---- value flips its mark and count, and its row rebinds with the new state as payload.
    // ---- Kind 2 (the same 5-argument form) is ImmutableMapBuilder's kind 2 owner's to add.
    public Object first;
    public String text;
    public Object item;
    public int value;

    public OpenLinkTask(Object first, String text, Object item, int value, int kind) {
        this.kind = kind;
        this.loader = null;
        this.session = 0;
        this.listener = null;
        this.url = null;
        this.first = first;
        this.text = text;
        this.item = item;
        this.value = value;
    }

    /**
     * Kind 7 has no endpoint in the tree (no path of the mark request shows in the code), so the
     * request answers fail and the panel shows its failure text (ImmutableMapBuilder.fail).
     */
    public final void runEntryAction() {
        if (kind == 7) {
            RemoteDataLoader.notifyError((ResultCallback2) item, PrefsNames.sdkVersionCode, "mark request not available");
            return;
        }
        ImmutableMapBuilder builder = (ImmutableMapBuilder) first;
        ActivityHolder2 panel = (ActivityHolder2) builder.source;
        PosterItem entry = (PosterItem) item;
        entry.marked = !entry.marked;
        entry.setCount(Math.max(0, entry.getCount() + (entry.marked ? 1 : -1)));
        if (panel.adapter != null && value >= 0 && value < panel.adapter.getItemCount()) {
            panel.adapter.notifyItemChanged(value, Boolean.valueOf(entry.marked));
        }
    }

    @Override
    public final void run() {
        if (kind == 7 || kind == 9) {
            runEntryAction();
            return;
        }
        if (kind == 12) {
            // NetworkListener.postMessage of PlayerIntentHandler's rule-script session (kind 29):
            // a message of the running script (code 4: a log line) with the video url, kept in
            // the player's recent log lines (GUESSED: the original does not show where it goes).
            SniffLog.getInstance().log(text, "script " + value + " " + item);
            return;
        }
        if (kind != -1) {
            throw new IllegalStateException("OpenLinkTask kind " + kind);
        }
        if (session != loader.sessionId || loader.pageListener != listener) {
            return;
        }
        listener.onFound(url);
    }
}
