/*
 * Lazily computes a value from its initializer and caches it in mp, where the UNINITIALIZED marker
 * means not yet computed. Several threads may run the initializer at once, but only the first
 * compareAndSet stores its result. The winning thread then drops the initializer, and the other
 * threads return the stored value.
 */
package android;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile SharedFlow initializer;
    // Name is looked up by VALUE_UPDATER
    public volatile Object mp = AdCallback.UNINITIALIZED;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "mp");

    @Override
    public final Object getValue() {
        Object current = this.mp;
        AdCallback uninitialized = AdCallback.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        } else {
            SharedFlow initializer = this.initializer;
            if (initializer != null) {
                Object newValue = initializer.invoke();
                AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
                while (true) {
                    // The loop retries only while mp still holds the marker. Once another thread
                    // has stored a value, it breaks and that value is returned below.
                    if (!updater.compareAndSet(this, uninitialized, newValue)) {
                        if (updater.get(this) != uninitialized) {
                            break;
                        }
                    } else {
                        this.initializer = null;
                        return newValue;
                    }
                }
            }
            // Also reached when initializer is already null because another thread finished, so
            // this returns that thread's stored value.
            return this.mp;
        }
    }

    @Override
    public final String toString() {
        // The marker is checked first, so toString never triggers initialization.
        return this.mp != AdCallback.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
