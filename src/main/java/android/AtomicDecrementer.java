/*
 * Supplies an evaluation that atomically decrements an int field of a Holder through the stored
 * field updater and returns the value after the decrement.
 */
package android;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicDecrementer extends MediaHelper {
    public final AtomicIntegerFieldUpdater counterUpdater;

    public AtomicDecrementer(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater counterUpdater) {
        this.counterUpdater = counterUpdater;
    }

    @Override
    public final int evaluate(Holder holder) {
        // Example: a field holding 3 becomes 2, and 2 is returned.
        return this.counterUpdater.decrementAndGet(holder);
    }
}
