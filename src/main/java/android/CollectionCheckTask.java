package android;

/**
 * Runs on AppDatabase.EXECUTOR: looks the title up among the stored collections and posts the
 * answer to the main thread through SyncManager.
 */
public final class CollectionCheckTask implements Runnable {
    public final SyncManager manager;
    public final String title;
    public final SyncManager.ResultListener listener;
    public final int kind;

    public CollectionCheckTask(SyncManager manager, String title, SyncManager.ResultListener listener, int kind) {
        this.manager = manager;
        this.title = title;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SyncManager.dispatchPostResult(manager, title, listener);
    }
}
