package android;

import com.fennovo.video.player.cast.DLNADevice;

/**
 * Title steps of CastController. Kind 0 runs on the worker: the prepared media (mediaUrl) is
 * cast to the chosen device under this title. Kind 1 runs on the UI thread and shows the text
 * (the "casting to" line) as the overlay title; kind 2 runs on the UI thread and shows the
 * video title in the expanded overlay.
 */
public final class TitleUpdater implements Runnable {
    public final CastController controller;
    public final String text;
    public final int kind;

    public TitleUpdater(CastController controller, String text, int kind) {
        this.controller = controller;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CastController c = controller;
        switch (kind) {
            case 0: {
                DLNADevice device = c.castDevice;
                if (device != null && c.mediaUrl != null) {
                    c.castManager.castMedia(device, c.mediaUrl, text);
                }
                return;
            }
            case 1:
                if (c.titleText != null) {
                    c.titleText.setText(text);
                }
                return;
            default:
                if (c.subText != null) {
                    c.subText.setText(text);
                }
                if (c.titleCopyText != null) {
                    c.titleCopyText.setText(text);
                }
        }
    }
}
