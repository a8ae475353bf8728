package android;

/**
 * The rule catalog's state as the home header reads it (MediaCatalog.getStatus): route when some
 * switched-on source can play now, target when an enabled source entry exists. Either one shows
 * the home's bottom entrance.
 */
public final class VideoItemFlags {
    public final boolean route;
    public final boolean target;

    public VideoItemFlags(boolean route, boolean target) {
        this.route = route;
        this.target = target;
    }
}
