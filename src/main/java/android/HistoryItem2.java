package android;

/**
 * One row of the history grid. Type 1 is a date section header that carries only its title and
 * spans the whole row; type 2 is a record cell that carries the history entry it shows.
 */
public final class HistoryItem2 implements MultiTypeAdapter.TypedItem {
    public final int type;
    public final String title;
    public final VideoListResponse2.VideoItem item;

    public HistoryItem2(int type, String title, VideoListResponse2.VideoItem item) {
        this.type = type;
        this.title = title;
        this.item = item;
    }

    /**
     * The row type, 1 for a header and 2 for a record, which the multi-type adapter uses as the
     * view type.
     */
    @Override
    public final int getItemType() {
        return type;
    }

    /** Null for a header row. */
    public final VideoListResponse2.VideoItem getItem() {
        return item;
    }
}
