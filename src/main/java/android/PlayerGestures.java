package android;

/**
 * The player screen's gesture layer (PlayerActivity.playerGestures): hands out the state the
 * brightness and volume bars report to.
 */
public interface PlayerGestures {
    GestureTarget getGestureTarget();
}
