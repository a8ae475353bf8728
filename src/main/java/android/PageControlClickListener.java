package android;

import android.view.View;

/**
 * The buttons PlayerPageController's player view gets in ViewBinderTask, by kind: 0 back (leaves
 * full screen first, else closes the page), 1 more (shows the overlay), 2 picture-in-picture,
 * 3 play/pause, 4 full screen on/off, 5 close. Nothing happens while the page is locked, except
 * for back.
 */
public final class PageControlClickListener implements View.OnClickListener {
    public final PlayerPageController controller;
    public final int kind;

    public PageControlClickListener(PlayerPageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        PlayerPageController c = this.controller;
        if (c.activity == null) {
            return;
        }
        switch (kind) {
            case 0:
                if (c.fullscreen) {
                    c.exitFullscreen();
                } else {
                    c.activity.finish();
                }
                return;
            default:
                if (c.isLocked) {
                    return;
                }
                break;
        }
        switch (kind) {
            case 1:
                c.setOverlayVisible(true);
                return;
            case 2:
                c.enterPictureInPicture();
                return;
            case 3:
                if (c.exoPlayer != null) {
                    c.exoPlayer.setPlayWhenReady(!c.exoPlayer.getPlayWhenReady());
                    c.updatePlayPauseIcon();
                }
                return;
            case 4:
                if (c.fullscreen) {
                    c.exitFullscreen();
                } else {
                    // The reverse of exitFullscreen: full-height player, full-screen window,
                    // landscape (orientation 0), full-screen margins.
                    c.fullscreen = true;
                    c.setFullHeight(true);
                    c.activity.setFullscreenMode(true);
                    c.activity.setRequestedOrientation(0);
                    c.updateMargins(true);
                }
                return;
            default:
                c.exitPlayer(true);
        }
    }
}
