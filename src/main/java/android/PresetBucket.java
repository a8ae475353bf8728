package android;

/**
 * The reservoir of one group in MiscUtils.parseJsonLists: entries holds at most capacity presets,
 * count is the number of rows seen for the group (it can exceed capacity).
 */
public class PresetBucket {
    public final int capacity;
    public final Preset[] entries;
    public int count;

    public PresetBucket(int capacity) {
        this.capacity = Math.max(0, capacity);
        this.entries = new Preset[this.capacity];
    }
}
