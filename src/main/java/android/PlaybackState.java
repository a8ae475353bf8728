package android;

import androidx.media3.common.Player;

/**
 * A snapshot of a player's state, read by the player's controls: idle, buffering, ready or ended,
 * and whether playback is active (playWhenReady while buffering or ready). A missing player reads
 * as idle.
 */
public final class PlaybackState {
    public final int state;
    public final boolean playWhenReady;

    public PlaybackState(int state, boolean playWhenReady) {
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    /** The state of player at this moment; idle and not playing when player is null. */
    public static PlaybackState of(Player player) {
        if (player == null) {
            return new PlaybackState(Player.STATE_IDLE, false);
        }
        return new PlaybackState(player.getPlaybackState(), player.getPlayWhenReady());
    }

    public final int getState() {
        return state;
    }

    public final boolean isIdle() {
        return state == Player.STATE_IDLE;
    }

    public final boolean isBuffering() {
        return state == Player.STATE_BUFFERING;
    }

    public final boolean isReady() {
        return state == Player.STATE_READY;
    }

    public final boolean isEnded() {
        return state == Player.STATE_ENDED;
    }

    /** Playing or about to play: playWhenReady while buffering or ready. */
    public final boolean isActive() {
        return playWhenReady && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }
}
