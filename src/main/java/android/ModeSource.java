package android;

/**
 * Tells PlayerOverlayController which panel its container shows: 0 the panel itself (the container
 * stays put while it is open), 1 the name input row, 2 the code input row.
 */
public interface ModeSource {
    int getMode();
}
