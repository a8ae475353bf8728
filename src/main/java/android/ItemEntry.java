package android;

/**
 * One entry of the player's sniffer panel (ItemClickHolder.recentItems): a text with its tag and
 * the time it was reported.
 */
public final class ItemEntry {
    public final String text;
    public final String tag;
    public final long time;

    public ItemEntry(String text, String tag) {
        this.text = text;
        this.tag = tag;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return tag == null ? String.valueOf(text) : tag + ": " + text;
    }
}
