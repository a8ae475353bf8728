package android;

/**
 * The shared playback state of a watch-together session (InviteSource.settings): which episode
 * range the host plays (expectedStart..expectedEnd, -1 for any), the position saved at savedAt
 * (wall-clock millis), whether it was playing, and the speed. PlaybackReporter brings the local
 * player in line with it.
 */
public final class PlaybackWindow {
    public int expectedStart = -1;
    public int expectedEnd = -1;
    public long position;
    public boolean playWhenReady;
    public long savedAt;
    public float speed = 1.0f;
}
