package android;

import java.util.function.LongConsumer;

/**
 * Forwards every value to owner.checkThreshold unchanged: the player's position ticks
 * (PlaybackControls.controller) reach the gate this way.
 */
public final class LongForwarder implements LongConsumer {
    public final FilterTask owner;

    public LongForwarder(FilterTask owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(long value) {
        this.owner.checkThreshold(value);
    }
}
