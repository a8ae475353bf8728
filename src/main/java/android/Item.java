package android;

/**
 * One entry of a watch-together room (KeyedItemList): a member's page, found by key. Its label is
 * what the room title shows, variantCount the number badge of its row, marked whether the row's
 * divider shows.
 */
public final class Item {
    public String key;
    /** The user id of the member this entry belongs to. */
    public String id;
    public String label;
    public boolean active;
    public long variantCount;
    public boolean marked;
    /** When the entry was made (epoch ms), shown as its row's date (HistoryAdapter). */
    public long timestamp;

    public Item() {
    }

    public Item(String key, String id, String label) {
        this.key = key;
        this.id = id;
        this.label = label;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getVariantCount() {
        return this.variantCount;
    }

    public final boolean isMarked() {
        return this.marked;
    }
}
