package android;

/**
 * The entry the player's search panel serves (ActivityHolder2.itemInfo). Its panel names the
 * source page: the panel loads its list from panel.url, sends its searches within it and rebuilds
 * the detail URL from it. With no entry or an empty URL the panel stays empty.
 */
public final class PlaylistEntry {
    public Panel panel;

    /**
     * The source page of the entry.
     */
    public static final class Panel {
        public String url;
    }
}
