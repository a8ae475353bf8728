package android;

/**
 * Shared load states.
 */
public final class ItemStates {
    /** Before the first page: not loading, end not reached. */
    public static final ItemState initial = new LoadMoreState(false);

    private ItemStates() {
    }
}
