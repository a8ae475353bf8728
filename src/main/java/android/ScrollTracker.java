package android;

/**
 * Told by PlayerOverlayController's list scroll listener how far the list has scrolled in total
 * (pixels, down positive) after each scroll step.
 */
public interface ScrollTracker {
    void onScrolled(int totalDy);
}
