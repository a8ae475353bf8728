package android;

import com.fennovo.video.danmu.PlayerDanmakuView;

/**
 * A step posted to the player view, chosen by kind. Kind 1: PlayerControlsController.applyState
 * has queued a new layout (full screen or not), so the controller's danmaku layer is laid out
 * again for the new size and its visibility refreshed (GUESSED).
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PlayerController controller = (PlayerController) target;
                PlayerDanmakuView danmakuView = controller.danmakuView;
                if (danmakuView != null) {
                    DanmakuView.relayoutIfReady(danmakuView);
                }
                controller.updateDanmakuVisibility();
                return;
            }
            default:
                throw new IllegalStateException("ViewRunnable kind " + kind);
        }
    }
}
