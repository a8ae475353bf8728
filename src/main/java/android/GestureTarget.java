package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;

/**
 * State of the player's touch-gesture layer (PlayerActivity.playerGestures.getGestureTarget()):
 * the brightness and volume levels the settings bars report (PlayerSeekListener), the pinch zoom
 * of the video view (PinchZoomListener), the long-press speed boost and the pending hide/seek
 * steps that WindowFocusHandler cancels when the window loses focus. The overlay views are
 * optional; a missing one is skipped.
 */
public class GestureTarget {
    /** The view the gestures are read from; pinch zoom works only while it is set. */
    public View gestureView;
    /** The view that is zoomed and gives haptic feedback. */
    public View targetView;
    public PlaybackControls controls;
    public Player player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingHideTask;
    public Runnable pendingSeekTask;

    public View volumeOverlay;
    public View brightnessOverlay;
    public View progressOverlay;
    public View speedOverlay;
    public View seekPreview;

    /** Screen brightness last set, 0..1. */
    public float brightness;
    /** The volume bar's progress and the matching stream level out of maxVolume. */
    public int volumeProgress;
    public int volumeLevel;
    public int maxVolume;

    public float currentScale = 1.0F;
    public boolean locked;
    public boolean hapticFired;
    public boolean gestureStarted;
    public boolean gestureMoved;
    public boolean speedBoostActive;
    public boolean speedLocked;
    public float savedSpeed = 1.0F;

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void clearSeekPreview() {
        hide(seekPreview);
    }

    public void hideVolumeOverlay() {
        hide(volumeOverlay);
    }

    public void hideBrightnessOverlay() {
        hide(brightnessOverlay);
    }

    public void hideProgressOverlay() {
        hide(progressOverlay);
    }

    public void hideSpeedOverlay() {
        hide(speedOverlay);
    }

    /** The speed boost has ended: its overlay goes away. */
    public void onSpeedBoostEnd() {
        hideSpeedOverlay();
    }
}
