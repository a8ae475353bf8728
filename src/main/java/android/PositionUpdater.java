package android;

import com.fennovo.video.PlayerActivity;

import java.util.function.Consumer;

/**
 * A position handed to the UI thread. kind selects the target:
 * 1 seeks the cast device of a CastController (resume position after a cast starts),
 * 2 seeks the player of a PlayerActivity (PiP forward/back), 6 gives a stored history position to a
 * PlaybackPositionConsumer, 8 is the pending end-of-video check of a PlaybackResumeHelper.
 */
public final class PositionUpdater implements Runnable {
    public final Object target;
    public final long position;
    public final int kind;

    public PositionUpdater(Object target, long position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Cast: the local position to resume at is sent to the device (worker thread).
                ((CastController) target).sendSeek(position);
                return;
            case 2: {
                PlayerActivity activity = (PlayerActivity) target;
                if (activity.playerController != null) {
                    activity.playerController.seekTo(position);
                }
                return;
            }
            case 6:
                ((Consumer) target).accept(Long.valueOf(position));
                return;
            case 8: {
                PlaybackResumeHelper helper = (PlaybackResumeHelper) target;
                helper.pendingSeek = null;
                helper.showLimitToast();
                return;
            }
            default:
                throw new IllegalStateException("PositionUpdater kind " + kind + " has no case yet");
        }
    }
}
