package android;

/**
 * Immutable pair: both fields are final and set only here.
 */
public final class TimedValue {
    public final int index;
    public final long timestamp;

    public TimedValue(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
