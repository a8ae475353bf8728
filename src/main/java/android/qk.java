package android;

import com.fennovo.video.player.AudioPlaybackService;
import com.video.app.utils.ConstEncrypt;

/**
 * Periodic task of the background-audio service (kind 0): republishes the MediaSession state and
 * the notification (position, progress bar), then schedules itself again on the service's handler.
 * onDestroy removes it.
 */
public final class qk implements Runnable {
    public final int kind;
    public final Object target;

    public qk(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AudioPlaybackService service = (AudioPlaybackService) target;
                service.updatePlaybackState();
                AudioPlaybackService.postNotification(service);
                // Same interval as the first post in onStartCommand.
                service.handler.postDelayed(this, ConstEncrypt.b(412579387860995127L, 6812249631246283439L));
                return;
            }
            default:
                throw new IllegalStateException("qk kind " + kind);
        }
    }
}
