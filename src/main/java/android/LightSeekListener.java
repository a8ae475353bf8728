package android;

/**
 * The brightness bar listener of the player's settings panel (ClickHost.setOnLightSeekChangeListener).
 * PlayerSeekListener applies the brightness itself through the DialogHolder that implements this.
 */
public interface LightSeekListener {
}
