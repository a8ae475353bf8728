package android;

/**
 * The home tab's pull offset listener: holds the fragment whose header follows the pull, and the
 * header's base height. PullDownRefreshLayout.setPullOffset reads it.
 */
public final class OffsetListener implements PullOffsetListener {
    public final int baseHeight;
    public final int kind;
    public final Object fragment;

    public OffsetListener(int baseHeight, int kind, Object fragment) {
        this.baseHeight = baseHeight;
        this.kind = kind;
        this.fragment = fragment;
    }
}
