package android;

import com.fennovo.video.player.cast.DLNADevice;

/**
 * Worker-thread commands of CastController for one device. Kind 1: the media prepared by
 * prepareMedia (mediaUrl) is cast to the device just chosen in the sheet, with value as its
 * title. Kind 0: a seek to value (formatTime text). The seek request's action and argument names
 * are not in the code (they were hidden values of a DlnaCastManager member that is not present),
 * so kind 0 sends nothing and reports the command as failed (PlayerTask 7).
 */
public final class DeviceSeekCommand implements Runnable {
    public final CastController controller;
    public final DLNADevice device;
    public final String value;
    public final int kind;

    public DeviceSeekCommand(CastController controller, DLNADevice device, String value, int kind) {
        this.controller = controller;
        this.device = device;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            if (controller.mediaUrl != null) {
                controller.castManager.castMedia(device, controller.mediaUrl, value);
            }
            return;
        }
        controller.runIfAlive(new PlayerTask(controller, 7));
    }
}
