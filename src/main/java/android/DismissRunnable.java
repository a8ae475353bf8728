package android;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 21: dismisses the player's pre-roll image ad once (a tap on the countdown or its end): the
 * countdown stops, the overlay leaves its container and the video starts (PlayerAdOverlay.callback).
 * dismissed is shared with the ticker, so a second call does nothing.
 */
public final class DismissRunnable implements Runnable {
    public final boolean[] dismissed;
    public final Handler handler;
    public final View overlay;
    public final int kind;

    public DismissRunnable(boolean[] dismissed, Handler handler, View overlay, int kind) {
        this.dismissed = dismissed;
        this.handler = handler;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.dismissed[0]) {
            return;
        }
        this.dismissed[0] = true;
        this.handler.removeCallbacksAndMessages(null);
        if (this.overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.overlay.getParent()).removeView(this.overlay);
        }
        Runnable next = null;
        if (PlayerAdOverlay.overlayView == this.overlay) {
            next = PlayerAdOverlay.callback;
            PlayerAdOverlay.overlayView = null;
            PlayerAdOverlay.handler = null;
            PlayerAdOverlay.callback = null;
        }
        if (next != null) {
            next.run();
        }
    }
}
