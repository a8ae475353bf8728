package android;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channels of the app's ongoing notifications (background audio, downloads). They are
 * low importance: shown in the shade, no sound, no pop-up.
 */
public final class NotificationChannelFactory {

    private NotificationChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** An ongoing playback notification makes no sound and shows no badge. */
    public static void silence(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.setShowBadge(false);
    }
}
