package android;

/**
 * Told by a horizontal strip (RubberBandBinder) whether the container around it may take swipes:
 * false while a finger drags the strip, true again once the strip is released and idle.
 */
public interface Resettable {
    void onSwipeEnabledChanged(boolean enabled);
}
