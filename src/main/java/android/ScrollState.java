package android;

/**
 * Scratch state of EpisodeFragment.updateHeaderOffset, kept between passes so no arrays or
 * drawables are allocated on each layout: the on-screen locations of the search bar (start) and
 * of the banner container (end), the last computed container offset and the footer's gradient.
 */
public final class ScrollState {
    public final int[] startLocation = new int[2];
    public final int[] endLocation = new int[2];
    /** The container height last computed, before the pull translation is added. */
    public int offset;
    /** Reused while its colour and stops still match; null until the measuring branch makes one. */
    public GradientBackground gradient;
}
