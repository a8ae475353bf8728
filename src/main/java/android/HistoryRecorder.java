/*
 * Stores and reads video playback progress in the history table, keyed by URL. saveHistory and
 * recordProgress trim the URL, apply a replaceAll built from StringEncrypt values, and queue a
 * HistoryUpdateTask on AppDatabase.EXECUTOR, so the write runs off the caller's thread.
 * updateHistory and getHistoryPosition query the settings DAO from YcApp on the calling thread,
 * using the URL as passed. An instance holds the player screen weakly so it can read the current
 * duration.
 */
package android;

import android.text.TextUtils;

import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.lang.ref.WeakReference;

/**
 * 记录播放进度
 */
public final class HistoryRecorder {
    /**
     * Held weakly so that a recorder kept past the screen's life does not keep the activity. get()
     * may return null, and recordProgress then falls back to a constant duration.
     */
    public final WeakReference<PlayerActivity> activityRef;
    public volatile boolean active = true;
    public long lastPosition = ConstEncrypt.b(-1679152393388021361L, -5511757243768498945L);
    /**
     * Read by recordProgress as the quality value written with each entry. It stays -1 until it is
     * assigned.
     */
    public int lastIndex = -1;
    
    public ActivityHolder3 tracker;
    /** The history record in hand and the records gathered for this screen; the player's teardown (TaskRunnable2 kind 12) drops them. */
    public VideoHistoryDB current;
    public final java.util.List<VideoHistoryDB> entries = new java.util.ArrayList<>();

    public HistoryRecorder(PlayerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 保存或更新播放历史记录
     */
    public static void saveHistory(int quality, long duration, long size, String url) {
        // The emptiness flag goes through JniBridge.ji, and a nonzero result skips the save. The
        // next check also drops durations at or below a ConstEncrypt threshold.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -900483184, 1779290889, -1862510103) != 0) return;
        if (duration <= ConstEncrypt.b(-1410611056647123919L, -5234099203286935983L)) return;
        
        // The URL is normalised before queuing, with the same expression recordProgress uses, so
        // both paths store the same key for a given input.
        String cleanUrl = url.trim().replaceAll(StringEncrypt.r(new int[]{50028}, 1117832020), StringEncrypt.r(new int[0], 1117832020));
        
        // The write runs later on the database executor, so it may not have landed when this
        // method returns.
        AppDatabase.EXECUTOR.execute(new HistoryUpdateTask(cleanUrl, quality, duration, size, 0));
    }

    public static void updateHistory(int quality, long duration, long size, String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1313164453, -1975050132, 190819911) != 0) return;
        
        try {
            VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
            // When JniBridge.jo yields null for the DAO, nothing is read or written.
            if (JniBridge.jo(dao, 1999266997, 2105032582, 988833347) != null) {
                VideoHistoryDB his = dao.findByUrl(url);
                // A record is changed only when its stored quality matches the given one via
                // JniBridge.jeq. Progress then becomes duration, and size is written as updatedAt
                // only when it exceeds the ConstEncrypt threshold.
                if (JniBridge.jo(his, -285531277, -608515685, 98817944) != null && JniBridge.jeq(his.getQuality(), quality, -110556642, -1735744929, 1363252529)) {
                    his.setProgress(duration);
                    if (size > ConstEncrypt.b(5194960097445199634L, 1380364938273260130L)) {
                        his.setUpdatedAt(size);
                    }
                    dao.update(his);
                }
            }
        }
        catch (Exception e) {
            // Any Exception from the DAO is logged here and not rethrown, so the caller only sees
            // the method return.
            ErrorLogger.logError(new int[]{44218, 377, 62735, 41829, 35028, 2399, 63524, 29848, 11008, 19580}, 1117832020, e);
        }
    }

    /**
     * 获取播放历史记录位置
     */
    public static long getHistoryPosition(String url) {
        // An empty URL, a missing DAO, a missing record or a thrown exception each returns a
        // ConstEncrypt value instead of stored progress.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1091972391, -1787549384, 457164433) != 0) return ConstEncrypt.b(-3349677178734575193L, -8452218096635527977L);
        try {
            VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
            if (JniBridge.jo(dao, 916823117, 1242554547, 1275609486) == null) return ConstEncrypt.b(-2314268993565474737L, -8875980605440492225L);
            VideoHistoryDB his = dao.findByUrl(url);
            if (JniBridge.jo(his, -1035853331, -407212641, 358248706) != null) {
                return his.getProgress();
            }
        }
        catch (Exception e) {
            ErrorLogger.logError(new int[]{24784, 2551, 62735, 41829, 35028, 2399, 63524, 29848, 11008, 19580}, 1117832020, e);
        }
        return ConstEncrypt.b(-8016695391075713915L, -3778867317504900619L);
    }

    /**
     * 记录进度
     */
    public final void recordProgress(long currentPosition, String playUrl) {
        // Only a result of 0 records anything. The other results run a ConsolePrinter or
        // IntegrityFallback handler and return without saving.
        switch (JniBridge.x2(851290083)) {
            case 0: {
                // Empty URLs and positions at or below a ConstEncrypt threshold are dropped before
                // any work is done.
                if (JniBridge.ji(TextUtils.isEmpty(playUrl) ? 1 : 0, 1461974204, 1753342252, 251668704) != 0 || currentPosition <= ConstEncrypt.b(3541925023051940548L, 7644662716635158692L)) {
                    return;
                }
                final String cleanUrl = playUrl.trim().replaceAll(StringEncrypt.r(new int[]{50028}, 1117832020), StringEncrypt.r(new int[0], 1117832020));
                
                // Quality is read from lastIndex at call time, so a later change to lastIndex does
                // not alter the queued task.
                int quality = lastIndex;
                final PlayerActivity activity = activityRef.get();
                long videoTotalDuration;
                // The total duration falls back to ConstEncrypt values when the activity is gone,
                // when playerView or its player is missing, or when the player reports a duration
                // at or below a threshold. A media3 Player reports C.TIME_UNSET, a large negative
                // value, while the duration is unknown.
                if (JniBridge.jo(activity, 1182416841, -7397952, -1990779015) != null
                        && JniBridge.jo(activity.playerView, -850788719, 1179629903, -1146848594) != null) {
                    Player player = activity.playerView.getPlayer();
                    if (JniBridge.jo(player, -2044967809, -566954657, 1753910352) == null) {
                        videoTotalDuration = ConstEncrypt.b(5262582962975092198L, 1312884386450182294L);
                    } else {
                        videoTotalDuration = player.getDuration();
                        if (videoTotalDuration <= ConstEncrypt.b(2872365116530835316L, 9001726903038050820L)) videoTotalDuration = ConstEncrypt.b(-2521208034658761276L, -8776705811726468940L);
                    }
                } else {
                    videoTotalDuration = ConstEncrypt.b(-6090762826293584145L, -1132236061653605473L);
                }
                
                // Unlike saveHistory, this task receives the recorder itself along with the
                // position and the computed total duration.
                AppDatabase.EXECUTOR.execute(new HistoryUpdateTask(this, cleanUrl, quality, currentPosition, videoTotalDuration));
                return;
            }
            case 1:
                ConsolePrinter.onCheckStateOne();
                return;
            case 2:
                IntegrityFallback.onCheckStateTwo();
                return;
            case 3:
                ConsolePrinter.onCheckStateThree();
                return;
            default:
                IntegrityFallback.onCheckStateOther();
                return;
        }
    }
}
