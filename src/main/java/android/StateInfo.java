package android;

/**
 * Layout state of the player controls (PlayerControlsController.currentState): inline in the page,
 * full screen, or full screen in landscape while a video plays.
 */
public enum StateInfo {
    /** Inline in the page: the compact overlay (no clock, battery or title on the video). */
    NORMAL(true, false, false),
    /** Full screen without an active player. */
    FULLSCREEN(false, false, false),
    /** Landscape full screen with an active player: playing layout, banner and its auto-hide cycle. */
    FULLSCREEN_LANDSCAPE(false, true, true);

    private final boolean compact;
    private final boolean playingMode;
    private final boolean banner;

    StateInfo(boolean compact, boolean playingMode, boolean banner) {
        this.compact = compact;
        this.playingMode = playingMode;
        this.banner = banner;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isPlayingMode() {
        return playingMode;
    }

    public boolean showsBanner() {
        return banner;
    }
}
