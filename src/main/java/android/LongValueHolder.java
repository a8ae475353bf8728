/*
 * Holds a mutable long as a ScheduleCondition that is never active.
 */
package android;

public class LongValueHolder implements ScheduleCondition {
    public long value;

    @Override
    public final boolean isActive() {
        return false;
    }
}
