package android;

/**
 * State of a paged list's load, shown by a footer row: not loading (LoadMoreState, with whether
 * the end was reached), loading (LoadingItemState) or failed (ErrorState).
 */
public abstract class ItemState {
    /** True when no further page exists. */
    public final boolean endReached;

    protected ItemState(boolean endReached) {
        this.endReached = endReached;
    }
}
