package android;

/**
 * Where a row sits in EpisodeListAdapter's segmented row, which decides the corners
 * CornerBackground rounds: all four for SINGLE, the left pair for FIRST, the right pair for LAST,
 * none for MIDDLE.
 */
public enum CornerPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST
}
