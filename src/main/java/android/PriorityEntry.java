package android;

/**
 * One entry of ActionListenerTwo kind 14's list, kept in priority order by addSorted (lower
 * priority first, equal priorities in insertion order); toString gives the line the list prints.
 */
public final class PriorityEntry {
    /** The entry's ordering data. */
    public static final class Meta {
        public final int priority;

        public Meta(int priority) {
            this.priority = priority;
        }
    }

    public final Meta meta;
    public final String text;

    public PriorityEntry(int priority, String text) {
        this.meta = new Meta(priority);
        this.text = text;
    }

    @Override
    public String toString() {
        return meta.priority + " " + (text == null ? "" : text);
    }
}
