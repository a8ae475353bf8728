package android;

/**
 * Not loading; endReached tells whether the last page has been shown.
 */
public final class LoadMoreState extends ItemState {
    public LoadMoreState(boolean endReached) {
        super(endReached);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadMoreState && ((LoadMoreState) o).endReached == endReached;
    }

    @Override
    public int hashCode() {
        return endReached ? 1 : 0;
    }
}
