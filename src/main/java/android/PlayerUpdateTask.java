/*
 * Records playback progress and play history for a player when run. The constructor captures a
 * skip flag, a HistoryRecorder, a url, a timestamp and a PlayHistoryTracker. run first needs
 * JniBridge.x2 to return 0. When the skip-flag checks pass, it calls recordProgress with the
 * timestamp and url and queues a history save for the tracker's path on AppDatabase.EXECUTOR. Any
 * Throwable from these steps is caught and dropped, so it never reaches the running thread.
 */
package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.db.AppDatabase;

public final class PlayerUpdateTask implements Runnable {

    public final boolean skipFlag;
    public final HistoryRecorder target;
    public final String url;
    public final long timestamp;
    public final PlayHistoryTracker playback;

    public PlayerUpdateTask(boolean skipFlag, HistoryRecorder target, String url, long timestamp, PlayHistoryTracker playback) {
        this.skipFlag = skipFlag;
        this.target = target;
        this.url = url;
        this.timestamp = timestamp;
        this.playback = playback;
    }

    @Override
    public final void run() {
        int state = PlayerActivity.playerState;
        // Any value other than 0 reports through FallbackHandler or ErrorReporter and ends the
        // task, so neither progress nor history is written.
        switch (JniBridge.x2(-1646999640)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handlePrimary();
                return;
            case 2:
                ErrorReporter.reportSecondary();
                return;
            case 3:
                FallbackHandler.handleTertiary();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
        try {
            if (JniBridge.ji(this.skipFlag ? 1 : 0, -1686547960, 93821309, -1370687995) == 0) {
                if (JniBridge.jo(this.target, -1959455196, -382521187, 1386486729) != null) {
                    // The emptiness flag is 1 for a null or empty url. Progress is recorded only
                    // when ji returns 0 for it and the recorder check gives non-null.
                    if (JniBridge.ji(TextUtils.isEmpty(this.url) ? 1 : 0, -26517733, 2056147220, -1270402177) == 0) {
                        this.target.recordProgress(this.timestamp, this.url);
                    }
                }
            }
            if (JniBridge.ji(this.skipFlag ? 1 : 0, 897583690, 1799776743, 1852071645) == 0) {
                // The tracker must pass the non-null check, and its key must pass the same
                // emptiness test, before a save is considered.
                if (JniBridge.jo(this.playback, 2015672156, -2064987545, -865320885) != null && JniBridge.ji(TextUtils.isEmpty(this.playback.key) ? 1 : 0, 1437503434, -1984324278, -323670032) == 0) {
                    PlayHistoryTracker tracker = this.playback;
                    PlayerActivity activity = tracker.activity;
                    // The save is queued when the activity fails the PlayerActivity type check, or
                    // when its shouldSkipHistory result gives 0 from ji. The queued lambda runs
                    // later, so the catch below does not cover exceptions thrown inside it.
                    if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 221852489, 1502794845, 1678367332) == 0 || JniBridge.ji(activity.shouldSkipHistory() ? 1 : 0, 1388930769, 1838208122, 268144603) == 0) {
                        // The save runs on AppDatabase.EXECUTOR, not on this thread (PlayHistoryTracker.saveHistory;
                        // 'HistorySaveTask(1, tracker)' pointed there).
                        AppDatabase.EXECUTOR.execute(() -> tracker.saveHistory(tracker.path));
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }
}
