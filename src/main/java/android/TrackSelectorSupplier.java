/*
 * Supplier whose get() returns the TrackSelector passed at construction every time. kind is stored
 * and read into a local but does not affect the result.
 */
package android;

import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class TrackSelectorSupplier implements Supplier {
    public final TrackSelector trackSelector;
    public final int kind;

    public TrackSelectorSupplier(TrackSelector selector, int i) {
        this.kind = i;
        this.trackSelector = selector;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        return this.trackSelector;
    }
}
