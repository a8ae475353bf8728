package android;

/**
 * One page of the rank pager: its list adapter and whether it is loading, has loaded or failed.
 */
public final class LoadingState {
    public ItemBinder adapter;
    public boolean loading;
    public boolean loaded;
    public boolean hasError;

    public LoadingState() {
    }
}
