package android;

import com.fennovo.video.PlayerActivity;

/**
 * Work PlayerOverlay posts to a view, chosen by kind. Kind 0 (after setupControls): the episode
 * counter is filled once the bar is laid out. Kind 1 (scheduleRefresh, only after shouldEnterPip
 * allowed it): the player goes into picture-in-picture.
 */
public final class PlayerOverlayTask implements Runnable {
    public final PlayerOverlay overlay;
    public final int kind;

    public PlayerOverlayTask(PlayerOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerActivity activity = overlay.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                overlay.updateEpisodeCount();
                return;
            case 1:
                if (activity.pipController != null) {
                    activity.pipController.enterPipMode();
                }
                return;
            default:
                throw new IllegalStateException("PlayerOverlayTask kind " + kind);
        }
    }
}
