/*
 * Runs one watch-together step chosen by action. Actions 0 and 1 and the default act on a
 * WatchTogetherManager; action 4 acts on a WatchTogetherSync. Action 0 creates a room only when no
 * active session exists. The default builds one PlaybackReporter, stores it on the manager,
 * registers it with the player and the playback state, and schedules it.
 */
package android;

import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.JniBridge;

import java.util.Objects;

/**
 * action picks one of the jobs. 0 creates a room, 1 sets up the panel, 4 retries the sync poll, and
 * any other value attaches playback sync.
 */
public final class WatchTogetherTask implements Runnable {
    public final int action;
    /**
     * Null in the action 4 form, so building that form with any other action fails when run
     * reaches the manager.
     */
    public final WatchTogetherManager manager;

    /** Action 4 only: the sync poll that retries (WatchTogetherSync.scheduleRetry). */
    public final WatchTogetherSync sync;

    public WatchTogetherTask(WatchTogetherManager manager, int action) {
        this.action = action;
        this.manager = manager;
        this.sync = null;
    }

    /** Action 4: runs the sync poll's next request (postSync) after its retry delay. */
    public WatchTogetherTask(int action, WatchTogetherSync sync) {
        this.action = action;
        this.manager = null;
        this.sync = sync;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 4:
                this.sync.postSync();
                return;
            case 0:
                int playerState = PlayerActivity.playerState;
                WatchTogetherManager manager = this.manager;
                // Fails fast with NullPointerException if the task was built without a manager.
                Objects.requireNonNull(manager);
                switch (JniBridge.x1(-239381844)) {
                    case 0:
                        // A room is created when session is null or inactive, with
                        // createRoom(true); an active session is left alone.
                        if (JniBridge.jo(manager.session, -1358042989, 971049265, -1504781102) == null || JniBridge.ji(manager.session.active ? 1 : 0, 257233245, -843329689, -229842102) == 0) {
                            manager.createRoom(true);
                            return;
                        }
                        return;
                    case 1:
                        FallbackHandler.recover();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.reset();
                        return;
                    default:
                        ErrorReporter.fail();
                        return;
                }
            case 1:
                this.manager.setupPanel();
                return;
            default:
                WatchTogetherManager thiz = this.manager;
                // All four conditions must hold: the activity and its playerController exist, no
                // playbackSync is attached yet, and apiClient exists. The playbackSync null check
                // stops a second run from building another reporter.
                if (JniBridge.jo(thiz.playerActivity, -2139422319, 1314114777, -24448968) != null && JniBridge.jo(thiz.playerActivity.playerController, 1020388286, 1106597659, 1300662741) != null && JniBridge.jo(thiz.playbackSync, 435648684, -127680390, -784955994) == null && JniBridge.jo(thiz.apiClient, -1290843372, -551999079, 1555324925) != null) {
                    PlaybackReporter sync = new PlaybackReporter(thiz.playerActivity, thiz.playerActivity.playerController, thiz.session, thiz.apiClient);
                    thiz.playbackSync = sync;
                    // If the new reporter is already enabled, no listener is added and nothing is
                    // scheduled.
                    if (JniBridge.ji(sync.enabled ? 1 : 0, 1238156011, 2030276344, 7172451) == 0) {
                        sync.enabled = true;
                        Player config = sync.playerHolder.getPlayer();
                        // When getPlayer returns null, the player listener is skipped, but the
                        // playback state listener is still added and the reporter is scheduled.
                        if (JniBridge.jo(config, 1261199332, 1028829955, 1188876695) != null) {
                            config.addListener(sync);
                        }
                        sync.playbackState.addListener(sync);
                        sync.schedule();
                    }
                    return;
                }
                return;
        }
    }
}
