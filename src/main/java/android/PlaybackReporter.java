package android;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Reports playback progress to the server and restores saved playback state. Events arrive as a
 * Player.Listener and through PlaybackCallbacks from playbackState. Timed ticks run on the main
 * looper.
 */
public final class PlaybackReporter implements Player.Listener, PlaybackCallbacks {
    public final PlayerActivity activity;
    public final PlayerController playerHolder;
    public final InviteSource playbackState;
    public final RemoteDataLoader apiService;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Arms syncPlayback. It is set only by resume() and cleared once the saved state is applied,
     * by reset(), or by a null media change.
     */
    public boolean active;
    public boolean enabled;
    public long lastReportTime;
    
    public final RetryTask tickTask = new RetryTask(9, this);
    /**
     * Keeps the DispatchTask2 switch to one post per pending mismatch. It is cleared once
     * positions match and the player is ready, and by resume() and reset().
     */
    public boolean scheduled;
    
    /**
     * Sends one form POST holding the source name, the resolved source, end and start positions,
     * player position, playing flag and speed. It is gated on enabled, playbackState.active and
     * hasSource(), each passed through JniBridge.ji, and on the throttle below.
     */
    public final void reportPlayback() {
        if (JniBridge.ji(this.enabled ? 1 : 0, 650140255, 1650634487, 1946208728) != 0) {
            InviteSource playbackState = this.playbackState;
            if (JniBridge.ji(playbackState.active ? 1 : 0, -1548585715, 895886527, -1502188350) != 0
                    && JniBridge.ji(playbackState.hasSource() ? 1 : 0, 892850418, -745308437, -704212119) != 0) {
                long currentTime = System.currentTimeMillis();
                // Reports are throttled to one per interval
                if (currentTime - this.lastReportTime >= ConstEncrypt.b(1326008878016129413L, 5284640163505919141L)) {
                    // This is stamped before the source-name check and the JniBridge.x check. A
                    // report dropped by either still uses up the interval.
                    this.lastReportTime = currentTime;
                    String resolveSourceOrEmpty = playbackState.getSourceName();
                    if (JniBridge.jo(resolveSourceOrEmpty, 1101704823, 1628539300, 270080675) != null) {
                        // Both positions are -1 when there is no snapshot, and are then sent as
                        // the text "-1".
                        int endPosition = getEndPosition();
                        int startPosition = getStartPosition();
                        PlayerController holder = this.playerHolder;
                        long playerPosition = holder.getCurrentPosition();
                        boolean isPlaying = holder.isPlaying();
                        float playbackSpeed = holder.playbackSpeed;
                        ContextKey contextKey = new ContextKey(29);
                        RemoteDataLoader apiClient = (RemoteDataLoader) this.apiService;
                        // Any non-zero result runs its own handler and abandons the report. The
                        // same 0/1/2/3/other dispatch guards every entry point below.
                        int check = JniBridge.x(-1654682022);
                        if (check != 0) {
                            if (check == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (check == 2) {
                                ErrorReporter.onIntegrityError();
                            } else if (check == 3) {
                                FallbackHandler.onIntegrityMismatch();
                            } else {
                                ErrorReporter.onUnexpectedState();
                            }
                            return;
                        }
                        FormParams.Builder params = RemoteDataLoader.newFormBuilder();
                        params.add(StringEncrypt.r(new int[]{17840, 64747, 14184, 24723, 41443, 61752}, -457195656), resolveSourceOrEmpty);
                        params.add(StringEncrypt.r(new int[]{17847, 64749, 14179}, -457195656), WatchTogetherPrefs.resolveSourceOrEmpty());
                        // episodeId holds each converted value in turn, not only the end position.
                        // The field order follows the add calls.
                        String episodeId = String.valueOf(endPosition);
                        params.add(StringEncrypt.r(new int[]{17831, 64756, 14190, 24717, 41413, 61752, 3870, 18285, 36337, 60061, 11477, 26212}, -457195656), episodeId);
                        episodeId = String.valueOf(startPosition);
                        params.add(StringEncrypt.r(new int[]{17840, 64747, 14194, 24714, 41423, 61717, 3861, 18240, 36346, 60033}, -457195656), episodeId);
                        episodeId = String.valueOf(playerPosition);
                        params.add(StringEncrypt.r(new int[]{17842, 64747, 14196, 24727, 41438, 61749, 3860, 18250, 36306, 60042}, -457195656), episodeId);
                        episodeId = String.valueOf(isPlaying);
                        params.add(StringEncrypt.r(new int[]{17842, 64744, 14182, 24711, 41411, 61746, 3868}, -457195656), episodeId);
                        episodeId = String.valueOf(playbackSpeed);
                        params.add(StringEncrypt.r(new int[]{17841, 64756, 14178, 24731, 41422}, -457195656), episodeId);
                        apiClient.post(UrlCenter.playbackReportUrl, params.build(), new ResponseCallback2(contextKey, new IntCallback(24)));
                    }
                }
            }
        }
    }
    
    
    /**
     * Returns -1 when the activity has no snapshot or reading it throws. In syncPlayback, -1 never
     * equals a non-negative expected value, so it counts as a mismatch.
     */
    public final int getEndPosition() {
        PlayerActivity activity = this.activity;
        try {
            if (JniBridge.jo(activity.playbackController, 410137710, -1561529447, -1975715193) == null) {
                return -1;
            }
            return activity.playbackController.currentIndex;
        } catch (Throwable e) {
            return -1;
        }
    }
    
    /**
     * Same contract as getEndPosition, but reads startPosition.
     */
    public final int getStartPosition() {
        PlayerActivity activity = this.activity;
        try {
            if (JniBridge.jo(activity.playbackController, -1147513755, -1624421929, 336928962) == null) {
                return -1;
            }
            return activity.playbackController.selectedIndex;
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Takes an RemoteDataLoader even though the field is declared as ApiService. The field is final and
     * set only here, so the cast in reportPlayback cannot fail.
     */
    public PlaybackReporter(PlayerActivity activity, PlayerController playerHolder, InviteSource playbackState, RemoteDataLoader apiService) {
        this.activity = activity;
        this.playerHolder = playerHolder;
        this.playbackState = playbackState;
        this.apiService = apiService;
    }

    /**
     * Arms a restore. Unlike the reporting paths, the check on playbackState.active must return
     * zero here. Clearing scheduled lets a new mismatch dispatch again. If the player is not ready
     * yet, onReady or onPlaybackStateChanged retries the sync.
     */
    public final void resume() {
        int position = JniBridge.x2(1776405276);
        if (position == 0) {
            if (JniBridge.ji(this.enabled ? 1 : 0, -1883056729, -1626325101, 544266052) != 0) {
                InviteSource playbackState = this.playbackState;
                if (JniBridge.ji(playbackState.active ? 1 : 0, 527994950, 624612449, 182483287) == 0
                        && JniBridge.ji(playbackState.hasSource() ? 1 : 0, -887959427, -91293220, 20845777) != 0) {
                    scheduled = false;
                    active = true;
                    syncPlayback();
                }
            }
        } else if (position == 1) {
            FallbackHandler.onIntegrityFailure();
        } else if (position == 2) {
            ErrorReporter.onIntegrityError();
        } else {
            if (position == 3) {
                FallbackHandler.onIntegrityMismatch();
            } else {
                ErrorReporter.onUnexpectedState();
            }
        }
    }

    /**
     * Detaches fully: it clears all three flags, unregisters from the player (if one exists) and
     * from playbackState.listeners, and cancels any pending tick. No method of this class sets
     * enabled back to true.
     */
    public final void reset() {
        switch (JniBridge.x1(1051920277)) {
            case 0:
                this.enabled = false;
                this.active = false;
                this.scheduled = false;
                Player player = this.playerHolder.getPlayer();
                if (JniBridge.jo(player, 1000572393, -1707061091, -1857951740) != null) {
                    player.removeListener(this);
                }

                this.playbackState.listeners.remove(this);
                this.handler.removeCallbacks(this.tickTask);
                return;
            case 1:
                FallbackHandler.onIntegrityFailure();
                return;
            case 2:
                ErrorReporter.onIntegrityError();
                return;
            case 3:
                FallbackHandler.onIntegrityMismatch();
                return;
            default:
                ErrorReporter.onUnexpectedState();
                return;
        }
    }

    @Override
    public final void onSourceChanged(KeyedItemList activeRequest) {
        if (JniBridge.jo(activeRequest, 1490215328, -120818966, -1866682822) == null) {
            handler.removeCallbacks(tickTask);
            active = false;
            return;
        }
        schedule();
    }

    @Override
    public final void onSettingsChanged() {
        syncPlayback();
    }

    @Override
    public final void onActiveChanged(boolean active) {
        // A zero result only cancels the pending tick. The restore flag is left as it is.
        if (JniBridge.ji(active ? 1 : 0, 587681316, -765058614, -1044163938) != 0) {
            schedule();
            return;
        }
        handler.removeCallbacks(tickTask);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        int position = JniBridge.x2(-2005134878);
        if (position == 0) {
            InviteSource playbackState = this.playbackState;
            if (JniBridge.ji(playbackState.active ? 1 : 0, -987957335, -958142821, 861744194) != 0
                    && JniBridge.ji(playbackState.hasSource() ? 1 : 0, 4653159, -1862813059, -1609398422) != 0) {
                reportPlayback();
            }
        } else if (position == 1) {
            FallbackHandler.onIntegrityFailure();
        } else if (position == 2) {
            ErrorReporter.onIntegrityError();
        } else if (position == 3) {
            FallbackHandler.onIntegrityMismatch();
        } else {
            ErrorReporter.onUnexpectedState();
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
        int value = JniBridge.x1(1864601827);
        if (value == 0) {
            InviteSource playbackState = this.playbackState;
            if (JniBridge.ji(playbackState.active ? 1 : 0, 2000041990, -401346981, -1350046931) != 0
                    && JniBridge.ji(playbackState.hasSource() ? 1 : 0, 1436608087, 996617079, 1583738960) != 0) {
                reportPlayback();
            }
        } else if (value == 1) {
            FallbackHandler.onIntegrityFailure();
        } else if (value == 2) {
            ErrorReporter.onIntegrityError();
        } else {
            if (value == 3) {
                FallbackHandler.onIntegrityMismatch();
            } else {
                ErrorReporter.onUnexpectedState();
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // 3 is Player.STATE_READY, the state syncPlayback needs before it applies anything.
        if (JniBridge.jeq(state, 3, -1584645903, 1387690299, -1013416774)) {
            syncPlayback();
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        int position = JniBridge.x2(-672984345);
        if (position == 0) {
            if (JniBridge.jeq(reason, 1, -1376208936, -268339211, 1834745181)) {
                long timestamp = System.currentTimeMillis();
                InviteSource playbackState = this.playbackState;
                int check = JniBridge.x(-784414076);
                if (check != 0) {
                    if (check == 1) {
                        FallbackHandler.onIntegrityFailure();
                    } else if (check == 2) {
                        ErrorReporter.onIntegrityError();
                    } else if (check == 3) {
                        FallbackHandler.onIntegrityMismatch();
                    } else {
                        ErrorReporter.onUnexpectedState();
                    }
                    return;
                }
                if (timestamp - playbackState.timestamp >= ConstEncrypt.b(-6801696376583365253L, -384007629257711375L)
                        && JniBridge.ji(playbackState.active ? 1 : 0, 1320572048, 1931263566, 218683310) != 0
                        && JniBridge.ji(playbackState.hasSource() ? 1 : 0, 1961036687, -663829267, -1674579438) != 0) {
                    reportPlayback();
                }
            }
        } else if (position == 1) {
            FallbackHandler.onIntegrityFailure();
        } else if (position == 2) {
            ErrorReporter.onIntegrityError();
        } else if (position == 3) {
            FallbackHandler.onIntegrityMismatch();
        } else {
            ErrorReporter.onUnexpectedState();
        }
    }

    /**
     * Always cancels first, so at most one tick is pending no matter how often this runs. It then
     * reports and posts the next tick.
     */
    public final void schedule() {
        Handler handler = this.handler;
        RetryTask runnable = this.tickTask;
        handler.removeCallbacks(runnable);
        if (JniBridge.ji(this.enabled ? 1 : 0, -785718250, 1503577828, -1206509694) != 0) {
            InviteSource playbackState = this.playbackState;
            if (JniBridge.ji(playbackState.active ? 1 : 0, -1374687753, -1680732285, 92266244) != 0
                    && JniBridge.ji(playbackState.hasSource() ? 1 : 0, 1208506153, 950749974, 1073815887) != 0) {
                reportPlayback();
                handler.postDelayed(runnable, ConstEncrypt.b(-5929568183892717665L, -682912096165299881L));
            }
        }
    }

    // Once the expected item is loaded and ready, restores the saved position, play state and speed
    public final void syncPlayback() {
        switch (JniBridge.x1(2009173679)) {
            case 0:
                if (JniBridge.ji(this.enabled ? 1 : 0, 1464231566, -814449560, -1466947690) != 0
                        && JniBridge.ji(this.active ? 1 : 0, 457901742, -1701470926, -1317230868) != 0) {
                    InviteSource playbackState = this.playbackState;
                    if (JniBridge.ji(playbackState.active ? 1 : 0, 712678052, -674496179, -854284647) == 0
                            && JniBridge.ji(playbackState.hasSource() ? 1 : 0, -945719263, 1674954012, -1797881779) != 0) {
                        PlaybackWindow settings = playbackState.settings;
                        if (JniBridge.jo(settings, -832126263, -625982568, 611630113) == null) {
                            return;
                        }
                        PlayerActivity activity = this.activity;
                        if (JniBridge.jo(activity.playbackController, 1034244714, 1240616270, 1156915796) == null) {
                            return;
                        }
                        PlayerController holder = this.playerHolder;
                        Player player = holder.getPlayer();
                        if (JniBridge.jo(player, 928436757, -1847259066, -1777205469) == null) {
                            return;
                        }
                        int startPosition = getStartPosition();
                        int endPosition = getEndPosition();
                        int expectedStart = settings.expectedStart;
                        // An expected value below 0 means "any". A mismatch needs a non-negative
                        // expected value that differs from the current one.
                        int startMismatch = expectedStart >= 0
                                && !JniBridge.jeq(startPosition, expectedStart, -1019074056, -1371807795, 1574685509) ? 1 : 0;
                        int expectedEnd = settings.expectedEnd;
                        int endMismatch = expectedEnd >= 0
                                && !JniBridge.jeq(endPosition, expectedEnd, -163449102, -624043466, 472781236) ? 1 : 0;
                        // When both sides match, nothing is applied until the player is ready. A
                        // later ready callback calls this again.
                        if (JniBridge.ji(startMismatch, -1984661819, -272122703, 1456600836) == 0
                                && JniBridge.ji(endMismatch, -1069812695, 24861344, -236809223) == 0) {
                            if (!JniBridge.jeq(player.getPlaybackState(), 3, 843410533, 13490035, 36341350)) {
                                return;
                            }
                        } else {
                            // On the first mismatch, asks the activity to switch items, once. The
                            // timestamp stamp makes a seek from that switch skip the report in
                            // onPositionDiscontinuity.
                            if (JniBridge.ji(this.scheduled ? 1 : 0, -1811447162, 46413051, -1503556851) == 0) {
                                this.scheduled = true;
                                playbackState.timestamp = System.currentTimeMillis();
                                // Start is passed only if start was the mismatched side. End is
                                // always passed as expected, possibly -1. Example: expected 5/8
                                // and current 5/7 give targetStart -1 and targetEnd 8.
                                int targetStart = JniBridge.ji(startMismatch, -199674885, -1911378452, 1252631399) != 0 ? settings.expectedStart : -1;
                                int targetEnd = settings.expectedEnd;
                                activity.runOnUiThread(new DispatchTask2(this, targetStart, targetEnd, 2));
                            }
                            // Positions are read again here. runOnUiThread runs the task inline
                            // when called on the UI thread, so the switch may already have taken
                            // effect.
                            int currentStart = getStartPosition();
                            int currentEnd = getEndPosition();
                            int start = settings.expectedStart;
                            int matched;
                            if (start < 0 || JniBridge.jeq(currentStart, start, -171358136, 265076179, -894973717)) {
                                int end = settings.expectedEnd;
                                if (end < 0 || JniBridge.jeq(currentEnd, end, 714709284, 1637097090, 2075114198)) {
                                    matched = 1;
                                } else {
                                    matched = 0;
                                }
                            } else {
                                matched = 0;
                            }
                            if (JniBridge.ji(matched, -1710321505, 337588355, -1095525012) == 0
                                    || !JniBridge.jeq(player.getPlaybackState(), 3, -1172980160, -1553726557, 701726867)) {
                                return;
                            }
                            // Cleared only when both positions match and the player is ready. The
                            // next mismatch can then dispatch again.
                            this.scheduled = false;
                        }
                        switch (JniBridge.x2(165460918)) {
                            case 0:
                                long playPosition = settings.position;
                                // Only a save that was playing and has a savedAt past the
                                // threshold moves forward by the wall-clock time since saving, and
                                // only while that elapsed time lies inside the window. Example:
                                // position 60000 saved 4000 ms ago seeks to 64000, if 4000 is
                                // inside the window.
                                if (JniBridge.ji(settings.playWhenReady ? 1 : 0, -326537765, 1924965834, -1365772959) != 0
                                        && settings.savedAt > ConstEncrypt.b(835529632524135712L, 5811996405762084944L)) {
                                    long elapsed = System.currentTimeMillis() - settings.savedAt;
                                    if (elapsed > ConstEncrypt.b(1202333197496415964L, 5449273749097204652L)
                                            && elapsed < ConstEncrypt.b(-5182909217562768153L, -2079917899057691481L)) {
                                        playPosition = elapsed + playPosition;
                                    }
                                }
                                // Keeps the seek target at or above a fixed floor, whatever the
                                // saved position and elapsed time add up to.
                                long playPosition2 = Math.max(ConstEncrypt.b(5474403679043350907L, 1209430982140775435L), playPosition);
                                // Must be stamped before seekTo so the resulting seek
                                // discontinuity does not report.
                                playbackState.timestamp = System.currentTimeMillis();
                                holder.seekTo(playPosition2);
                                player.setPlayWhenReady(settings.playWhenReady);
                                // Speed is changed only when it differs by more than the
                                // tolerance. A failure is swallowed, so the position and play
                                // state already applied still stand.
                                if (Math.abs(player.getPlaybackParameters().speed - settings.speed) > ConstEncrypt.c(1660704139, 1853734897)) {
                                    try {
                                        holder.setPlaybackSpeed(settings.speed);
                                    } catch (Throwable th) {
                                    }
                                }
                                // Disarms the restore, so each resume() applies the saved state at
                                // most once.
                                this.active = false;
                                return;
                            case 1:
                                FallbackHandler.onIntegrityFailure();
                                return;
                            case 2:
                                ErrorReporter.onIntegrityError();
                                return;
                            case 3:
                                FallbackHandler.onIntegrityMismatch();
                                return;
                            default:
                                ErrorReporter.onUnexpectedState();
                                return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                FallbackHandler.onIntegrityFailure();
                return;
            case 2:
                ErrorReporter.onIntegrityError();
                return;
            case 3:
                FallbackHandler.onIntegrityMismatch();
                return;
            default:
                ErrorReporter.onUnexpectedState();
                return;
        }
    }
}
