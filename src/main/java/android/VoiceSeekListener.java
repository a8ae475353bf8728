package android;

/**
 * The volume bar listener of the player's settings panel (ClickHost.setOnVoiceSeekChangeListener).
 * PlayerSeekListener applies the volume itself through the DialogHolder that implements this.
 */
public interface VoiceSeekListener {
}
