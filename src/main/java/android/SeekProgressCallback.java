package android;

/**
 * Which seek bar of the player's settings panel (ClickHost) a PlayerSeekListener serves: mode 0
 * the brightness bar, any other mode the volume bar. PlayerSeekListener reads the panel's
 * lightSeekListener or voiceSeekListener through host.
 */
public final class SeekProgressCallback {
    public final ClickHost host;
    public final int mode;

    public SeekProgressCallback(ClickHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }
}
