package android;

import java.util.function.LongConsumer;

/**
 * Forwards every value to owner.checkThreshold unchanged.
 */
public final class LongForwarder implements LongConsumer {
    public final PlaybackOverlay owner;

    public LongForwarder(PlaybackOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(long value) {
        this.owner.checkThreshold(value);
    }
}
