package android;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;

/**
 * The room poll's state, told on the main thread while the poll still serves this manager:
 * 0 the request failed (a retry follows), 1 the service refused the poll, 2 the poll was
 * accepted. The manager keeps no connection indicator, so the state is only logged.
 */
public final class PollStatusTask implements Runnable {
    public final WatchTogetherSync client;
    public final WatchTogetherManager listener;
    public final int status;

    public PollStatusTask(WatchTogetherSync client, WatchTogetherManager listener, int status) {
        this.client = client;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        if (client == null || client.manager != listener) {
            return;
        }
        ErrorLogger.log("watch-together poll " + (status == 0 ? "failed" : status == 1 ? "refused" : "ok")
                + " room=" + client.roomId);
    }
}
