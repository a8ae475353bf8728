package android;

/**
 * A page is being loaded.
 */
public final class LoadingItemState extends ItemState {
    public static final LoadingItemState INSTANCE = new LoadingItemState();

    private LoadingItemState() {
        super(false);
    }
}
