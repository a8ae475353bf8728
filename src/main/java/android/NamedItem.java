/*
 * Abstract base for named items: the name must be non-null, active is fixed at construction,
 * timestamp starts at -1, and toString returns the name.
 */
package android;

public abstract class NamedItem {

    public final String name;

    public ItemListener callback;

    public final boolean active;

    public long timestamp;

    public NamedItem(String name, boolean active) {

        name.getClass();
        this.name = name;

        this.active = active;

        timestamp = -1L;
    }

    public abstract long getDelay();

    @Override
    public final String toString() {

        return name;
    }
}
