/*
 * Saves playback progress for one title and episode and forwards the playing state to
 * PlayerActivity. On each event batch, if the recorder yields an activity, it refreshes the
 * recorder's tracker. While the recorder is active and the position is past a threshold, it queues
 * a HistoryUpdateTask on AppDatabase.EXECUTOR at most once per minimum interval. The recorder's
 * lastPosition field is the shared throttle state and holds a wall-clock time.
 */
package android;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

public final class PlayerEventListener implements Player.Listener {
    public final int episodes;
    public final String title;
    public final HistoryRecorder recorder;

    public PlayerEventListener(HistoryRecorder historyRecorder, String title, int episodes) {
        this.title = title;
        this.episodes = episodes;
        this.recorder = historyRecorder;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        // Read once so that the threshold check and the saved position use the same value.
        final long currentPosition = player.getCurrentPosition();
        final PlayerActivity playerActivity = (PlayerActivity) this.recorder.activityRef.get();
        // When jo gives null for the activity, no tracker refresh, save or playing callback
        // happens.
        if (JniBridge.jo(playerActivity, 339102546, -1114069713, -1727212787) != null) {
            if (JniBridge.jo(this.recorder.tracker, 321813404, 633770330, 105568182) != null) {
                this.recorder.tracker.refreshSelection();
            }
            // Only saving depends on the active flag; the isPlaying check below runs either way.
            if (JniBridge.ji(this.recorder.active ? 1 : 0, -953371290, -1656235719, 1791578415) != 0) {
                int x2 = JniBridge.x2(1563319119);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                IntegrityGuard.onUnexpected();
                                return;
                            }
                            TamperHandler.onStateThree();
                            return;
                        }
                        IntegrityGuard.onStateTwo();
                        return;
                    }
                    TamperHandler.onStateOne();
                    return;
                }
                // The ^ 1 inverts the comparison, so the branch runs only when the position is
                // above the threshold constant.
                if (JniBridge.ji((currentPosition <= ConstEncrypt.b(1223538101801664072L, 5461423092820157480L) ? 1 : 0) ^ 1, 223425447, 750586888, 290325215) != 0) {
                    long minInterval = ConstEncrypt.b(4693362775366011897L, 1878584497987499361L);
                    long currentTimeMillis = System.currentTimeMillis();
                    long previous = this.recorder.lastPosition;
                    // saves are throttled to one per interval
                    if (currentTimeMillis - previous >= minInterval) {
                        // Stores the current wall-clock time, not a playback position, so the next
                        // save must wait until minInterval has passed since this one.
                        this.recorder.lastPosition = currentTimeMillis;
                        final String cleanTitle = this.title.trim().replaceAll(StringEncrypt.r(new int[]{37395}, 988003470), StringEncrypt.r(new int[0], 988003470));
                        final long duration = player.getDuration();
                        // Durations at or below a threshold constant are replaced by a fallback
                        // constant before saving.
                        final long totalDuration = duration <= ConstEncrypt.b(7374699737896386135L, 4424800242677367591L) ? ConstEncrypt.b(-5933074078131262185L, -677436903480733593L) : duration;
                        // The write is handed to the shared executor instead of running inside
                        // this listener callback.
                        AppDatabase.EXECUTOR.execute(new HistoryUpdateTask(cleanTitle, this.episodes, currentPosition, totalDuration, 0));
                    }
                }
            }
            if (JniBridge.ji(player.isPlaying() ? 1 : 0, 1072568438, 796956741, 550288707) != 0) {
                playerActivity.onPlaying();
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize size) {
        int x1 = JniBridge.x1(-48801769);
        // The new size itself is never read; only the check and, on a non-zero result, one handler
        // run.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityGuard.onUnexpected();
                        return;
                    }
                    TamperHandler.onStateThree();
                    return;
                }
                IntegrityGuard.onStateTwo();
                return;
            }
            TamperHandler.onStateOne();
        }
    }
}
