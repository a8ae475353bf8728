package android;

import android.os.Handler;
import android.view.View;

/**
 * The custom image ad shown over the player before a video starts (MultiModeHandler.startPlayback,
 * placement PLAYER): its view, the handler of its countdown, and the task that starts the video
 * once the ad is dismissed. At most one exists at a time; a new one replaces the old.
 */
public abstract class PlayerAdOverlay {
    public static View overlayView;
    public static Handler handler;
    /** Starts the video; run once when the overlay goes. */
    public static Runnable callback;
}
