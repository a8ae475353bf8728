package android;

/**
 * State reports of a remotely controlled player (ActionListenerTwo passes them on to the
 * listener in its target): playback stopped, or the playing flag and position changed.
 */
public interface PlayerControlCallback {
    /**
     * Playback has stopped on the controlled player.
     */
    void onStopped();

    /**
     * The controlled player is now playing or paused, at position (seconds).
     */
    void onStateChanged(boolean playing, double position);
}
