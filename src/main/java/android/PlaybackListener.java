/*
 * Turns media3 Player callbacks into updates on a PlayerActivity that it holds weakly, driving
 * play/pause controls, danmaku, buffering and loading indicators, error handling with source
 * switching, history recording and a first-frame report. Several handlers first run a native check
 * through JniBridge, and on any nonzero result they hand off to IntegrityHandler or IntegrityGuard
 * and return early. The static firstFrameShown is cleared by each new listener and set in
 * onRenderedFirstFrame. onPlaybackStateChanged reads it so that loading is hidden only before the
 * first frame, and hasRenderedFirstFrame exposes it. The instance flag firstFrameHandled lets the
 * first-frame routine run at most once per listener.
 */
package android;

import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

/**
 * 播放器事件监听：处理播放状态变化、播放错误、跳转与首帧渲染。
 *
 * firstFrameShown 标记是否已渲染过首帧；firstFrameHandled 防止首帧回调被重复处理。
 */
public final class PlaybackListener implements Player.Listener {

    /**
     * Static, so every listener instance in the process shares it. Because the constructor clears
     * it, its value reflects the most recently created listener's playback.
     */
    public static boolean firstFrameShown;
    /**
     * Optional target that onIsPlayingChanged pushes the playing state into. Nothing in this class
     * assigns it, so callers must set it after construction for it to take effect.
     */
    public PlayerControlsController overlayController;
    /**
     * Held weakly because the listener stays registered on the player and must not keep a finished
     * activity alive. Every callback therefore null-checks get() before touching the activity.
     */
    public final WeakReference<PlayerActivity> activityRef;
    /**
     * Set once the first-frame body has run. Any later onRenderedFirstFrame call on the same
     * listener then skips that body entirely.
     */
    public boolean firstFrameHandled;

    /**
     * Clearing the shared static here means hasRenderedFirstFrame returns false until this
     * listener handles a first frame.
     */
    public PlaybackListener(PlayerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.firstFrameHandled = false;
        firstFrameShown = false;
    }

    /**
     * When the native check is nonzero it returns false whatever the flag holds, so callers cannot
     * tell a failed check from a frame not yet rendered.
     */
    public static boolean hasRenderedFirstFrame() {
        // 本地完整性校验：结果非 0 时交由对应处理器，不再继续
        int check = JniBridge.x(461980491);
        if (check != 0) {
            if (check == 1) {
                IntegrityHandler.onCheckFailed();
            } else if (check == 2) {
                IntegrityGuard.onCheckMismatch();
            } else if (check == 3) {
                IntegrityHandler.onCheckRejected();
            } else {
                IntegrityGuard.onCheckUnknown();
            }
            return false;
        }
        return firstFrameShown;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        String logTag = StringEncrypt.r(new int[]{18514, 61575, 11404, 27074, 44462, 52153, 26236, 11833}, 997437170);
        String logMsg = isPlaying
                ? StringEncrypt.r(new int[]{18332, 49809, 14999, 27901}, 997437170)
                : StringEncrypt.r(new int[]{28941, 62267, 3686}, 997437170);
        // Runs on every change before the activity lookup, so it is counted even when the activity
        // is already gone.
        StatsTracker.track();

        PlayerActivity activity = activityRef.get();
        if (activity != null) {
            if (overlayController != null) {
                overlayController.setPlaying(isPlaying);
            }

            if (activity.danmakuController != null) {
                // With no playerController, danmaku is treated as enabled. Otherwise the
                // controller's danmakuEnabled flag decides.
                boolean showDanmaku = (activity.playerController == null) || activity.playerController.danmakuEnabled;
                // Three cases: playing with danmaku enabled starts it; danmaku disabled pauses it
                // whether playing or not; paused with danmaku enabled depends on the player state
                // below.
                if (isPlaying && showDanmaku) {
                    activity.danmakuController.start();
                } else if (!showDanmaku) {
                    activity.danmakuController.pause();
                } else {
                    Player player = (activity.playerView != null) ? activity.playerView.getPlayer() : null;
                    // Without a player the state defaults to 1 (Player.STATE_IDLE), so that case
                    // takes the idle branch.
                    int playbackState = (player != null) ? player.getPlaybackState() : 1;
                    // The values 2 and 1 are Player.STATE_BUFFERING and Player.STATE_IDLE.
                    boolean isBufferingOrIdle = (playbackState == 2 || playbackState == 1);

                    // Ready or ended while not playing goes through the controller's normal
                    // pause().
                    if (!isBufferingOrIdle) {
                        activity.danmakuController.pause();
                    } else {
                        // While buffering or idle, ticking is stopped directly by clearing running
                        // and removing tickRunnable from the controller's handler instead of
                        // calling pause().
                        DialogContext df = activity.danmakuController;
                        df.running = false;
                        df.handler.removeCallbacks(df.tickRunnable);
                    }
                }
            }

            // The visibility refresh runs after every play/pause change, whichever danmaku branch
            // ran above.
            if (activity.playerController != null) {
                activity.playerController.updateDanmakuVisibility();
            }

            // Only the switch to playing hides the pause overlay and notifies the activity. A
            // switch to paused leaves the overlay as it was.
            if (isPlaying) {
                activity.showPauseOverlay(false);
                activity.onPlaybackStarted();
            }
        }
    }

    /**
     * Media item transitions are not acted on by this listener.
     */
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        PlayerActivity activity = activityRef.get();
        // Callbacks that arrive during or after teardown are dropped, so no view is touched on a
        // finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Loading is hidden only on READY before the shared first-frame flag is set. Later READY
        // transitions, for example after a seek, reach only hideBuffering below.
        if (playbackState == Player.STATE_READY && !firstFrameShown) {
            activity.hideLoading();

            if (activity.playerController != null && activity.controls != null) {
                // The controls take the controller's real isPlaying value, because READY alone
                // does not mean playback is running when playWhenReady is false.
                boolean actuallyPlaying = activity.playerController.isPlaying();
                activity.controls.setPlaying(actuallyPlaying);
            }
        }
        // On ENDED, a clickState whose timerMode is 1 consumes the end: the mode is cleared and
        // its listener reset instead of completing playback. With no clickState, or any other
        // mode, onPlaybackCompleted runs.
        if (playbackState == Player.STATE_ENDED) {
            if (activity.clickState != null) {
                ClickState ce = activity.clickState;
                // A nonzero result returns from the whole method, so the buffering update at the
                // end is skipped too.
                int check = JniBridge.x(-2055878147);
                if (check != 0) {
                    if (check == 1) {
                        IntegrityHandler.onCheckFailed();
                    } else if (check == 2) {
                        IntegrityGuard.onCheckMismatch();
                    } else if (check == 3) {
                        IntegrityHandler.onCheckRejected();
                    } else {
                        IntegrityGuard.onCheckUnknown();
                    }
                    return;
                }
                if (ce.timerMode == 1) {
                    // After a second native check (x2), the activity's clickState is read again
                    // and timerMode rechecked, so the reset acts on whatever object the activity
                    // holds at that moment.
                    ClickState current = activity.clickState;
                    int check2 = JniBridge.x2(-1419914362);
                    if (check2 != 0) {
                        if (check2 == 1) {
                            IntegrityHandler.onCheckFailed();
                        } else if (check2 == 2) {
                            IntegrityGuard.onCheckMismatch();
                        } else if (check2 == 3) {
                            IntegrityHandler.onCheckRejected();
                        } else {
                            IntegrityGuard.onCheckUnknown();
                        }
                        return;
                    }
                    if (current.timerMode == 1) {
                        current.timerMode = 0;
                        // Fields are updated before onReset is called, so the listener sees
                        // timerMode 0 and the new duration.
                        current.timerDuration = ConstEncrypt.b(-2572488878913706849L, -8683906789737588241L);
                        if (current.listener != null) {
                            current.listener.onReset();
                        }
                    }
                } else {
                    activity.onPlaybackCompleted();
                }
            } else {
                activity.onPlaybackCompleted();
            }

        }
        // Independent of the ENDED handling above: BUFFERING shows the indicator and READY hides
        // it, while IDLE and ENDED leave it unchanged.
        if (playbackState == Player.STATE_BUFFERING) {
            activity.showBuffering();
        } else if (playbackState == Player.STATE_READY) {
            activity.hideBuffering();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        PlayerActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        String errorTag = StringEncrypt.r(new int[]{11439, 38357, 24155, 2490, 51445, 38912, 26149, 11890}, 997437170);
        String errorMsgLabel = StringEncrypt.r(new int[]{11450, 38347, 24136, 2476, 51429, 39003, 26214}, 997437170);

        error.getMessage();

        // The report joins the message, the numeric errorCode and, when present, the cause's
        // toString, each preceded by a decoded label. It is sent to ErrorReporter under a decoded
        // category.
        StringBuilder errorDetails = new StringBuilder();
        errorDetails.append(StringEncrypt.r(new int[]{46352, 3525, 13921, 32622, 13807, 25859}, -818851741));
        errorDetails.append(error.getMessage());
        errorDetails.append(StringEncrypt.r(new int[]{53687, 64994, 10391, 35968, 13807, 25859}, -818851741));
        errorDetails.append(error.errorCode);

        if (error.getCause() != null) {
            errorDetails.append(StringEncrypt.r(new int[]{53687, 14329, 64832, 42782, 25397, 25881, 39716}, -818851741));
            errorDetails.append(error.getCause().toString());
        }

        ErrorReporter.getInstance().report(errorDetails.toString(),
                StringEncrypt.r(new int[]{46352, 3525, 13921, 32622}, -818851741));

        // The play button is forced to not-playing only when both playerController and controls
        // exist.
        if (activity.playerController != null && activity.controls != null) {
            activity.controls.setPlaying(false);
        }

        // A format error is recognised by one decoded errorCode constant, by one decoded marker in
        // the cause's text, or by either of two decoded markers in the message.
        boolean isFormatError =
                (error.errorCode == ConstEncrypt.a(1184141814, 1983292199)) ||
                        (error.getCause() != null && error.getCause().toString()
                                .contains(StringEncrypt.r(new int[]{53753, 26782, 41755, 62702, 13745, 25926, 39798, 54034, 6542, 32495, 47291, 61962, 17513, 1560, 54286, 35740, 16742, 2401, 36843, 19243, 725, 54783, 38584, 16409, 64062, 12723, 32276, 40855, 55968, 5495}, -818851741)))
                        ||
                        (error.getMessage() != null && (error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53753, 26782, 41755, 62702, 13745, 25926, 39798, 54034, 6542, 32495, 47291, 61962, 17513, 1560, 54286, 35740, 16742, 2401, 36843, 19243, 725, 54783, 38584, 16409, 64062, 12723, 32276, 40855, 55968, 5495}, -818851741)) ||
                                error.getMessage()
                                        .contains(StringEncrypt.r(new int[]{53747, 26804, 41767, 62660, 13709, 25952, 39745, 54046, 6564, 32469, 47248, 61984, 17481, 1572, 54310, 35748, 16718, 2393, 36811, 19216, 754, 54783, 38547}, -818851741))));

        // Example: with playUrl empty, originalUrl "a" and currentUrl "b", the fallback first
        // gives "a" and the controller then overrides it to "b". An empty currentUrl leaves the
        // fallback in place.
        String videoUrl = TextUtils.isEmpty(activity.playUrl) ? activity.originalUrl : activity.playUrl;
        if (activity.playerController != null && !TextUtils.isEmpty(activity.playerController.currentUrl)) {
            videoUrl = activity.playerController.currentUrl;
        }

        boolean isStreamingFormat = false;
        if (!TextUtils.isEmpty(videoUrl)) {
            // Locale.ROOT keeps the lower-casing from depending on the device locale, so the
            // substring and prefix tests below match consistently.
            String lowerUrl = videoUrl.toLowerCase(Locale.ROOT);
            // Two substring tests plus one prefix test on the lower-cased URL. A null or empty URL
            // leaves isStreamingFormat false.
            isStreamingFormat = lowerUrl.contains(StringEncrypt.r(new int[]{53651, 26774, 41803, 62708, 13805}, -818851741)) ||
                    lowerUrl.contains(StringEncrypt.r(new int[]{53717, 26775, 41739}, -818851741)) ||
                    lowerUrl.startsWith(StringEncrypt.r(new int[]{53721, 26778, 41740, 62688, 13807}, -818851741));
        }

        // A retryable error is one whose cause text or message contains any of a list of decoded
        // markers. For a streaming URL, an errorCode equal to one of three decoded constants also
        // counts, even without a text match.
        boolean shouldRetry =
                (error.getCause() != null && (
                        error.getCause().toString()
                                .contains(StringEncrypt.r(new int[]{53756, 26761, 41738, 62688, 13740, 25962, 39786, 54079, 6533, 32510, 47232, 61974, 17532, 1595, 54273, 35748, 16744, 2400, 36844, 19232, 712, 54783, 38584, 16409, 64062, 12723, 32276, 40855, 55968, 5495}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53736, 26773, 41757, 62713, 13733, 25926, 39783, 54063, 6533, 32482, 47235, 61964, 17513, 1552, 54274, 35732, 16706, 2413, 36833, 19233, 715, 54734, 38569, 16405, 64053}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53737, 26760, 41789, 62713, 13729, 25937, 39781, 54072, 6548, 32489, 47293}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53742, 26772, 41741, 62707, 13750, 25926, 39716, 54078, 6546, 32500, 47264, 61969}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53736, 26773, 41738, 62692, 13750, 25932, 39779, 54069, 6537, 32508, 47274, 61959, 17473, 1562, 54295, 35731, 16755, 2387, 36845, 19254, 726, 54747, 38580, 16447, 64035, 12704, 32261, 40846, 55995, 5488, 25970, 42961}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53741, 26778, 41738, 62706, 13744, 25937, 39745, 54051, 6531, 32483, 47295, 61975, 17505, 1563, 54281}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53752, 26755, 41740, 62707, 13748, 25920, 39792, 54068, 6546, 32451, 47287, 61952, 17517, 1540, 54291, 35727, 16744, 2427}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53753, 26778, 41740, 62688, 13702, 25932, 39793, 54057, 6531, 32483, 47242, 61979, 17515, 1553, 54295, 35730, 16750, 2426, 36844}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53752, 26773, 41755, 62707, 13740, 25939, 39792, 54066, 6543, 32488}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53750, 26782, 41729}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53756, 26814, 41771}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53758, 26761, 41729, 62705, 13729, 25932}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53758, 26770, 41736, 62697, 13744, 25937}, -818851741)) ||
                                error.getCause().toString()
                                        .contains(StringEncrypt.r(new int[]{53753, 26782, 41755, 62707, 13740, 25939, 39792, 54066, 6543, 32488}, -818851741))
                )) ||
                (error.getMessage() != null && (
                error.getMessage()
                        .contains(StringEncrypt.r(new int[]{53742, 26772, 41741, 62707, 13750, 25926, 39716, 54078, 6546, 32500, 47264, 61969}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53736, 26773, 41738, 62692, 13750, 25932, 39779, 54069, 6537, 32508, 47274, 61959, 17473, 1562, 54295, 35731, 16755, 2387, 36845, 19254, 726, 54747, 38580, 16447, 64035, 12704, 32261, 40846, 55995, 5488, 25970, 42961}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53741, 26778, 41738, 62706, 13744, 25937, 39745, 54051, 6531, 32483, 47295, 61975, 17505, 1563, 54281}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53752, 26755, 41740, 62707, 13748, 25920, 39792, 54068, 6546, 32451, 47287, 61952, 17517, 1540, 54291, 35727, 16744, 2427}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53753, 26778, 41740, 62688, 13702, 25932, 39793, 54057, 6531, 32483, 47242, 61979, 17515, 1553, 54295, 35730, 16750, 2426, 36844}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53752, 26773, 41755, 62707, 13740, 25939, 39792, 54066, 6543, 32488}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53750, 26782, 41729}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53756, 26814, 41771}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53758, 26761, 41729, 62705, 13729, 25932}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53758, 26770, 41736, 62697, 13744, 25937}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53753, 26782, 41755, 62707, 13740, 25939, 39792, 54066, 6543, 32488}, -818851741)) ||
                        error.getMessage()
                                .contains(StringEncrypt.r(new int[]{53752, 26787, 41772, 62636, 13709, 25870, 39759, 54046, 6585}, -818851741))
        )) ||
                (isStreamingFormat && (
                        error.errorCode == ConstEncrypt.a(1368232887, 1630512510) ||
                                error.errorCode == ConstEncrypt.a(1978884345, 1162958387) ||
                                error.errorCode == ConstEncrypt.a(-1065226932, -266086424)
                ));

        // Whichever way the error is classified, the next source is tried first and the activity
        // told. Otherwise loading is hidden and the error is shown in statusView, with errorText
        // as the fallback.
        if (!isFormatError && !shouldRetry) {
            // A negative nextIndex means no alternative source is left, so the code falls through
            // to showing the error.
            if (activity.sourceSwitcher != null && activity.sourceSwitcher.nextIndex >= 0) {
                activity.sourceSwitcher.switchToNext();
                activity.onPlaybackError();
                return;
            }
            activity.hideLoading();
            // When statusView shows the error, the method returns without calling onPlaybackError.
            // Only the errorText path, or having neither view, reaches the final call.
            if (activity.playbackController != null && activity.playbackController.statusView != null) {
                activity.playbackController.statusView.showError();
                return;
            } else if (activity.errorText != null) {
                activity.errorText.setText(StringEncrypt.r(new int[]{46911, 3341, 50840, 38996, 20856, 29}, -818851741));
            }
        } else {
            if (activity.sourceSwitcher != null && activity.sourceSwitcher.nextIndex >= 0) {
                activity.sourceSwitcher.switchToNext();
                activity.onPlaybackError();
                return;
            }
            activity.hideLoading();
            if (activity.playbackController != null && activity.playbackController.statusView != null) {
                activity.playbackController.statusView.showError();
                return;
            } else if (activity.errorText != null) {
                activity.errorText.setText(StringEncrypt.r(new int[]{46911, 3341, 50840, 38996, 20856, 29}, -818851741));
            }
        }

        // Reached only when no alternative source remained and statusView was unavailable.
        activity.onPlaybackError();
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only seeks are handled. Automatic transitions and other discontinuity reasons are
        // ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            PlayerActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.resumeHelper != null) {
                    PlaybackResumeHelper ah = activity.resumeHelper;
                    // The resume is scheduled on the helper's own handler.
                    ah.scheduleResume(ah.handler);
                }

                if (activity.danmakuController != null) {
                    PlayerDanmakuView danmakuView = activity.danmakuController.danmakuView;
                    if (danmakuView != null) {
                        // Comments already on screen belong to the old position, so all of them
                        // are cleared after a seek and defaultTextColor is reset to -1.
                        danmakuView.clearAll(true);
                        danmakuView.defaultTextColor = -1;
                    }
                }

                // The check runs after the danmaku clear but before the progress update. A nonzero
                // result therefore leaves the tracker's position stale and skips the buffering
                // check.
                int check = JniBridge.x(777761181);
                if (check != 0) {
                    if (check == 1) {
                        IntegrityHandler.onCheckFailed();
                    } else if (check == 2) {
                        IntegrityGuard.onCheckMismatch();
                    } else if (check == 3) {
                        IntegrityHandler.onCheckRejected();
                    } else {
                        IntegrityGuard.onCheckUnknown();
                    }
                    return;
                }

                if (activity.progressTracker != null && activity.playerController != null) {
                    // The tracker gets the post-seek position read from the controller, and only
                    // when both the tracker and the controller exist.
                    activity.progressTracker.updatePosition(activity.playerController.getCurrentPosition());
                }

                // Covers the case where the player is already buffering when this callback
                // arrives, so the indicator appears right after the seek.
                if (activity.playerView != null && activity.playerView.getPlayer() != null &&
                        activity.playerView.getPlayer().getPlaybackState() == Player.STATE_BUFFERING) {
                    activity.showBuffering();
                }
            }
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // This check comes before any flag is set, so a nonzero result leaves firstFrameHandled
        // false and a later first-frame callback can try again.
        int check = JniBridge.x(618125966);
        if (check != 0) {
            if (check == 1) {
                IntegrityHandler.onCheckFailed();
            } else if (check == 2) {
                IntegrityGuard.onCheckMismatch();
            } else if (check == 3) {
                IntegrityHandler.onCheckRejected();
            } else {
                IntegrityGuard.onCheckUnknown();
            }
            return;
        }
        String tag = StringEncrypt.r(new int[]{11408, 38359, 24168, 2470, 51449, 38917, 26147, 11883, 58567, 33696, 17867, 3912, 47416, 64325, 10577, 30434, 48183, 62518, 29357, 46691}, 997437170);
        StatsTracker.track();

        PlayerActivity activity = this.activityRef.get();
        // A missing activity also skips the body without setting either flag.
        if (activity != null && !this.firstFrameHandled) {
            // A frame has been rendered, so any source-switch hint still on screen is hidden.
            if (activity.sourceSwitcher != null && activity.sourceSwitcher.switchHint != null) {
                activity.sourceSwitcher.switchHint.hide();
            }

            if (activity.playbackController != null) {
                // Loading stops, and the status view's error flag is cleared, so a frame rendering
                // after an earlier error resets that state.
                activity.playbackController.stopLoading();
                if (activity.playbackController.statusView != null) {
                    activity.playbackController.statusView.errorVisible = false;
                }
            }

            if (activity.danmakuController != null) {
                activity.danmakuController.start();
            }

            if (activity.playerController != null) {
                activity.playerController.updateDanmakuVisibility();
            }

            activity.hideBuffering();

            // The recorded URL is playUrl, or the controller's currentUrl when playUrl is empty.
            // Nothing is recorded when both are empty or the controller is absent.
            if (activity.urlRecorder != null && activity.urlRecorder.enabled) {
                String recordUrl = TextUtils.isEmpty(activity.playUrl) ?
                        (activity.playerController != null ? activity.playerController.currentUrl : null) : activity.playUrl;
                if (!TextUtils.isEmpty(recordUrl)) {
                    activity.urlRecorder.record(recordUrl);
                }
            }

            // Computed once and used both for the history gate and for the direct/external split
            // further down.
            boolean isExternal = activity.isExternalPlayback();

            // History is recorded only for non-external playback with a non-empty title and with
            // both playerView and playbackController present.
            if (!isExternal && activity.historyRecorder != null && !TextUtils.isEmpty(activity.videoTitle)
                    && activity.playerView != null && activity.playbackController != null) {
                HistoryRecorder rh = activity.historyRecorder;
                // The title is trimmed and one decoded string inside it is replaced by another. If
                // the result is empty, no history is recorded.
                String title = activity.videoTitle.trim().replace(StringEncrypt.r(new int[]{61878}, -818851741), StringEncrypt.r(new int[]{}, -818851741));
                PlayerView playerView = activity.playerView;
                ActivityHolder3 rc = activity.playbackController;

                if (playerView != null && !TextUtils.isEmpty(title)) {
                    // External playback is checked again through the recorder's own activity
                    // reference. A cleared reference counts as not external.
                    PlayerActivity host = (PlayerActivity) rh.activityRef.get();
                    if (host == null || !host.isExternalPlayback()) {
                        // The recorder takes the controller as its tracker, copies its lastIndex
                        // and becomes active. Its last position is then reset before the database
                        // task starts.
                        rh.tracker = rc;
                        rh.lastIndex = (rc != null) ? rc.lastIndex : 0;
                        rh.active = true;

                        rh.lastPosition = ConstEncrypt.b(239032528627131427L, 6368381137621309779L);

                        int currentIndex = rh.lastIndex;
                        // The lookup or write runs off the main thread on AppDatabase.EXECUTOR,
                        // using the title and index captured at this point.
                        AppDatabase.EXECUTOR.execute(new RetryRunnable(rh, title, currentIndex, 27));

                        int finalIndex = rh.lastIndex;
                        // A PlayerEventListener for this title and index is added to the player.
                        // Since this body runs at most once per PlaybackListener, at most one such
                        // listener is added per instance.
                        PlayerActivity ref = (PlayerActivity) rh.activityRef.get();
                        if (ref != null && ref.playerController != null) {
                            Player player = ref.playerView.getPlayer();
                            if (player != null) {
                                player.addListener(new PlayerEventListener(rh, title, finalIndex));
                            }
                        }
                    }
                }
            }

            // For local playback with a non-null playUrl, a background task gets the activity and
            // the URL. For external playback, the pending external check is cancelled before
            // external playback starts. For local playback with a null playUrl, neither happens.
            String directUrl = activity.playUrl;
            if (directUrl != null && !isExternal) {
                TaskExecutor.execute(new DispatchRunnable4(21, activity, directUrl));
            } else if (isExternal) {
                if (activity.handler != null) {
                    activity.handler.removeCallbacks(activity.externalCheckRunnable);
                }
                activity.startExternalPlayback();
            }

            PlayerOverlay mp = activity.playerOverlay;
            // The frame counter advances only while counting is enabled on the overlay.
            if (mp != null && mp.frameCountEnabled) {
                // 仅在第一次计数时触发
                if (++mp.frameCount == 1) {
                    mp.notifyFirstFrame();
                }
            }

            // Both flags are set before the resolution and report work, so a nonzero check further
            // down still leaves the first frame marked as handled while onFirstFrameReady is not
            // called.
            firstFrameShown = true;
            this.firstFrameHandled = true;

            if (activity.playerController != null) {
                // 在此处设置分辨率
                PlayerController ir = activity.playerController;
                Player player = activity.playerView.getPlayer();
                // Throws if the view currently has no player, which ends the callback after the
                // flags above were already set.
                Objects.requireNonNull(player);
                VideoSize videoSize = player.getVideoSize();
                TextView resolutionText = ir.resolutionView;
                // Both labels are updated only once a real size is known. Media3 reports an
                // unknown size as 0 by 0.
                if (videoSize.width != 0 && videoSize.height != 0) {
                    if (resolutionText != null) {
                        resolutionText.setText(ir.describeResolution(videoSize.width, videoSize.height));
                    }
                    ir.refreshQualityLabel();
                    // This check sits inside the size branch, so it runs only for a known size. A
                    // nonzero result skips the format report and onFirstFrameReady.
                    int check1 = JniBridge.x1(962231254);
                    if (check1 != 0) {
                        if (check1 == 1) {
                            IntegrityHandler.onCheckFailed();
                        } else if (check1 == 2) {
                            IntegrityGuard.onCheckMismatch();
                        } else if (check1 == 3) {
                            IntegrityHandler.onCheckRejected();
                        } else {
                            IntegrityGuard.onCheckUnknown();
                        }
                        return;
                    }
                }

                // 汇总音视频格式与渲染视图信息，交给后台执行器处理
                StringBuilder fi = new StringBuilder();
                // The report reads formats from the controller's own player. The video part needs
                // a video format, and the audio part is added only inside that branch.
                if (ir.player != null) {
                    Format vf = ir.player.getVideoFormat();
                    if (vf != null) {
                        fi.append(StringEncrypt.r(new int[]{45201, 6272, 9134, 17252, 8741}, -1001084605)).append(vf.sampleMimeType);
                        // The video bitrate goes through JniBridge.j with a decoded constant
                        // before being appended between decoded labels.
                        fi.append(StringEncrypt.r(new int[]{14685, 2519, 54019, 25706, 44728, 29395}, -1001084605)).append(JniBridge.j(vf.bitrate, ConstEncrypt.a(-1710723951, -1431678455))).append(StringEncrypt.r(new int[]{14652, 32883, 19426, 7192}, -1001084605));
                        // Width and height come from the VideoSize read above, not from the
                        // Format.
                        fi.append(StringEncrypt.r(new int[]{14685, 53783, 50234, 28652, 8741}, -1001084605)).append(videoSize.width).append(StringEncrypt.r(new int[]{14720}, -1001084605)).append(videoSize.height);
                        fi.append(StringEncrypt.r(new int[]{14685, 56886, 14357, 58225}, -1001084605)).append(vf.frameRate).append(StringEncrypt.r(new int[]{14641, 32865, 19425}, -1001084605));
                        Format af = ir.player.getAudioFormat();
                        if (af != null) {
                            fi.append(StringEncrypt.r(new int[]{14685, 6114, 54019, 29783, 33328, 29395}, -1001084605)).append(af.sampleMimeType);
                            // Integer division drops any fraction. An unknown bitrate is
                            // Format.NO_VALUE (-1) and is divided the same way.
                            fi.append(StringEncrypt.r(new int[]{14685, 6114, 54019, 25706, 44728, 29395}, -1001084605)).append(af.bitrate / ConstEncrypt.a(-1555357495, -1813438895)).append(StringEncrypt.r(new int[]{14652, 32883, 19426, 7192}, -1001084605));
                            fi.append(StringEncrypt.r(new int[]{14685, 4566, 9125, 28652, 8741}, -1001084605)).append(af.sampleRate).append(StringEncrypt.r(new int[]{14623, 32875}, -1001084605));
                            fi.append(StringEncrypt.r(new int[]{14685, 55521, 56257, 31003, 8741}, -1001084605)).append(af.channelCount);
                        }
                    }
                }

                StringBuilder behaviorMap = new StringBuilder();
                PlayerView ui = ir.playerView;
                if (ui != null) {
                    View sv = ui.getVideoSurfaceView();
                    // A SurfaceView or TextureView gets its own decoded label. Anything else,
                    // including a null view, gets a third label.
                    String surfaceType = sv instanceof SurfaceView ? StringEncrypt.r(new int[]{14596, 32868, 19424, 7181, 56670, 36266, 29579, 15335, 61795, 38409, 20562}, -1001084605) :
                            (sv instanceof TextureView ? StringEncrypt.r(new int[]{14595, 32884, 19434, 7199, 56650, 36283, 29579, 15335, 61795, 38409, 20562}, -1001084605) : StringEncrypt.r(new int[]{23735}, -1001084605));
                    // TextFormatter writes a decoded label and the surface type into behaviorMap.
                    TextFormatter.append(new int[]{14685, 60963, 11329, 58225}, -1001084605, behaviorMap, surfaceType);
                }

                // StringBuilder.append returns the same builder, so report is fi with the surface
                // part added. That builder is handed to DispatchRunnable on releaseExecutor.
                StringBuilder report = fi.append(behaviorMap.toString());
                PlayerController.releaseExecutor.execute(new DispatchRunnable(27, report));
            }

            // The final gate runs whether or not playerController exists. A nonzero result means
            // onFirstFrameReady is not called for this listener, because firstFrameHandled is
            // already true.
            int check1 = JniBridge.x1(-1617150219);
            if (check1 != 0) {
                if (check1 == 1) {
                    IntegrityHandler.onCheckFailed();
                } else if (check1 == 2) {
                    IntegrityGuard.onCheckMismatch();
                } else if (check1 == 3) {
                    IntegrityHandler.onCheckRejected();
                } else {
                    IntegrityGuard.onCheckUnknown();
                }
                return;
            }
            // The activity is told last, after the UI, the flags and the background work have all
            // been set up.
            activity.onFirstFrameReady();
        }
    }

}
