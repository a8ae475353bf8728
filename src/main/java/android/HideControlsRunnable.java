package android;

import com.fennovo.video.PlayerActivity;

/**
 * Delayed task of the player controls (kind 2): in full screen the controller of the PlayerView is
 * hidden once the delay after the last layout change has passed; PlayerControlsController posts it
 * in full screen and removes it otherwise.
 */
public final class HideControlsRunnable implements Runnable {
    public final PlayerControlsController controls;
    public final PlayerActivity activity;
    public final int kind;

    public HideControlsRunnable(PlayerControlsController controls, PlayerActivity activity, int kind) {
        this.controls = controls;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                if (activity.isFinishing() || activity.isDestroyed() || !controls.isFullscreen) {
                    return;
                }
                controls.playerView.hideController();
                return;
            default:
                throw new IllegalStateException("HideControlsRunnable kind " + kind);
        }
    }
}
