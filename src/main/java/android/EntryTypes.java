package android;

/**
 * Icon kinds of the home header's section entries (EntryItem.iconRes): a real drawable id, or
 * CATEGORY for a channel chip whose picture is loaded from EntryItem.iconUrl (0 is never a
 * drawable id).
 */
public final class EntryTypes {
    public static final int CATEGORY = 0;

    private EntryTypes() {
    }
}
