package android;

import android.view.View;

/**
 * Clicks on the cast overlay of CastController, and the answer of its "stop casting?" dialog.
 * The code picks the action:
 * 0, 11 play/pause toggle of the bar (pauses while the device plays, else plays);
 * 3 play; 5, 13 pause; 1, 12, 15 device sheet; 2, 14 disconnect; 4 expand the bar into the
 * overlay; 7 collapse the overlay (player only); 6 nothing (the stand-alone overlay stays);
 * 8, 10 playback speed, which the renderer is not asked for (a short notice); 9 step back;
 * 16 the dialog's confirm: disconnect.
 */
public final class ControlClickListener implements View.OnClickListener, ConfirmListener {
    public final CastController controller;
    public final int code;

    public ControlClickListener(CastController controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        CastController c = controller;
        switch (code) {
            case 0:
            case 11:
                // locked is set while the device reports playback (updateLockState).
                if (c.locked) {
                    c.pauseDevice();
                } else {
                    c.playDevice();
                }
                return;
            case 3:
                c.playDevice();
                return;
            case 5:
            case 13:
                c.pauseDevice();
                return;
            case 1:
            case 12:
            case 15:
                c.showDeviceDialog(c.host.getHostFragmentManager());
                return;
            case 2:
            case 14:
                c.disconnect();
                return;
            case 4:
                c.showOverlay();
                c.host.setCastMode(true, true);
                return;
            case 7:
                c.showControls();
                return;
            case 8:
            case 10:
                c.runIfAlive(new PlayerTask(c, 5));
                return;
            case 9:
                c.clampSeekBack();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onConfirm() {
        if (code == 16) {
            controller.disconnect();
        }
    }
}
