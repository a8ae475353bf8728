package android;

/**
 * The places a custom image ad can show: the search page banner, the video page banner, the play
 * screen before a video starts, and the overlay shown while the player is paused.
 */
public enum AdPlacement {
    SEARCH,
    VIDEO,
    PLAYER,
    OVERLAY
}
