package android;

/**
 * A result posted back to the main thread: kind picks what the target is and what is done with the
 * flag. Kind 5 hands the answer of a collection check to its SyncManager.ResultListener.
 */
public final class CollectionResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public CollectionResultTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                SyncManager.notifyListener((SyncManager.ResultListener) target, flag);
                return;
            default:
                // Kinds 0 (ActivityResultHandler) and 6 (AdOverlayController) are added by the
                // owners of those callers.
                throw new IllegalStateException("CollectionResultTask kind " + kind);
        }
    }
}
