package android;

/**
 * Notification channels exist from API 26 on. Callers check the SDK level themselves before they
 * build a channel, so nothing is left to prepare here.
 */
public final class ChannelSupport {

    private ChannelSupport() {
    }

    public static void ensureAvailable() {
    }
}
