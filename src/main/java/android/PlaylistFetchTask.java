package android;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Resolves an http(s) address that does not name a media file before it is played
 * (PlayerController.prepareAndPlay, on fetchExecutor): the address is requested with redirects
 * followed and the address finally answered is played. A newer request (loadGeneration moved on)
 * drops the result; a failed request plays the address as given.
 */
public final class PlaylistFetchTask implements Runnable {
    public final PlayerController controller;
    public final String url;
    public final long generation;
    public final String title;

    public PlaylistFetchTask(PlayerController controller, String url, long generation, String title) {
        this.controller = controller;
        this.url = url;
        this.generation = generation;
        this.title = title;
    }

    @Override
    public void run() {
        String resolved = url;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", PlayerController.getUserAgent());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.getResponseCode();
            if (connection.getURL() != null) {
                resolved = connection.getURL().toString();
            }
        } catch (Exception e) {
            // Unreachable or refused: the player reports its own error for the original address.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        final String target = resolved;
        controller.mainHandler.post(() -> {
            if (controller.loadGeneration == generation && controller.player != null) {
                controller.openMedia(target, title);
            }
        });
    }
}
