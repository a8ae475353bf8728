/*
 * Records playback history for PlayerActivity. saveHistory builds a VideoHistoryDB row from the
 * tracker's key, name, path, source and sourceInfo plus the controller's index and sources, and
 * hands it to AppDatabase.EXECUTOR. It also queues, on TaskExecutor, a job that may upload the
 * same data. That job gets a position from HistoryRecorder and an update time from the settings
 * DAO, both read before it is queued, and submitRecord sends it only for a non-empty apiPath and a
 * VIP user. The mutable key, name, path, source and sourceInfo must be set before saveHistory,
 * which returns early on an empty key.
 */
package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

public final class PlayHistoryTracker {

    public final PlayerActivity activity;
    public final ActivityHolder3 playbackController;
    public final HistoryRecorder historyRecorder;
    /**
     * Identifies the record: it becomes the row's imageUrl and the lookup value in
     * getSavedPosition and lookupRecord.
     */
    public String key;
    public String source;
    public String path;
    public String name;
    /**
     * Optional. When present, it sets completed to true and supplies the subtitleUrl through
     * resolveTitle.
     */
    public ResponseData.VideoItem sourceInfo;

    public PlayHistoryTracker(PlayerActivity activity, ActivityHolder3 playbackController, HistoryRecorder historyRecorder) {
        this.activity = activity;
        this.playbackController = playbackController;
        this.historyRecorder = historyRecorder;
    }

    /**
     * Saves the current playback. Nothing happens on a nonzero state, a null controller, an empty
     * path argument, an empty key, or when the PlayerActivity reports skipsHistory.
     */
    public final void saveHistory(String path) {
        switch (JniBridge.x2(962319703)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFirst();
                return;
            case 2:
                ErrorReporter.reportSecond();
                return;
            case 3:
                FallbackHandler.handleThird();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }
        ActivityHolder3 controller = playbackController;
        if (JniBridge.jo(controller, -1143281948, 746585277, -1492703447) == null
                || JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -727336426, -1693357803, 2132209267) != 0
                || JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -1240240214, 732878056, -1390442958) != 0) {
            return;
        }

        PlayerActivity playerActivity = activity;
        if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, 856518296, -59974475, -3960995) != 0
                && JniBridge.ji(playerActivity.skipsHistory() ? 1 : 0, -1894607700, -104546085, 1182034183) != 0) {
            return;
        }

        // Сохранение просмотра
        Long recordPosition = lookupRecord();
        // Both positions are read on the calling thread before the job is queued, so the job uses
        // values from this moment.
        Long savedPosition = getSavedPosition();
        // The upload job and the database save below are queued independently, and neither waits
        // for the other.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                submitRecord(recordPosition, savedPosition);
            }
        });

        VideoHistoryDB record = new VideoHistoryDB();
        record.setImageUrl(key);
        record.setPath(name);
        record.setQuality(controller.currentIndex);
        // Uses the path field, not the argument; the argument is only checked for emptiness.
        record.setVideoUrl(this.path);
        record.setCoverUrl(source);
        record.setWatchedAt(System.currentTimeMillis());
        record.setReleaseYear(controller.currentSourceUrl());
        record.setRating(controller.sourceIndex);
        // completed reflects only whether sourceInfo is set.
        record.setCompleted(JniBridge.jo(sourceInfo, -898735516, -49024186, 132099154) != null);

        if (JniBridge.jo(sourceInfo, 1715786486, -1348970433, -109135943) != null) {
            record.setSubtitleUrl(resolveTitle(sourceInfo));
        }

        String recordKey = key;
        int quality = record.getQuality();
        // HistorySaveTask gets the key and quality captured now, alongside the record.
        AppDatabase.EXECUTOR.execute(new HistorySaveTask(this, recordKey, quality, record));
    }

    /**
     * Collects the upload fields and uses 0 and a StringEncrypt fallback when the controller is
     * null. HistoryUploadTask is queued only when apiPath is non-empty and the user is VIP.
     * Exceptions while gathering go to ErrorLogger.report and are not rethrown.
     */
    public final void submitRecord(Long recordPosition, Long savedPosition) {
        ActivityHolder3 controller = playbackController;
        try {
            RemoteDataLoader remote = new RemoteDataLoader();
            String recordKey = key;
            String recordName = name;
            String recordPath = path;
            int index = JniBridge.jo(controller, -2035141056, 2071853912, -848433048) != null ? controller.currentIndex : 0;
            String sourceUrl = JniBridge.jo(controller, 637785865, 974824360, 750471633) != null
                    ? controller.currentSourceUrl()
                    : StringEncrypt.r(new int[0], -889451551);
            int sourceIndex = JniBridge.jo(controller, -1963082270, 979647047, -2143569195) != null ? controller.sourceIndex : 0;
            boolean hasSourceInfo = JniBridge.jo(sourceInfo, -898735516, -49024186, 132099154) != null;
            String recordSource = source;
            String title = JniBridge.jo(sourceInfo, 639332189, 1312068726, 1485686363) != null ? resolveTitle(sourceInfo) : null;

            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 1948735762, -674491700, -1823902034) == 0
                    && JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, 310920922, 170626490, 671217168) != 0) {
                TaskExecutor.execute(new HistoryUploadTask(remote, recordKey, recordName, index, recordPath, sourceUrl,
                        sourceIndex, hasSourceInfo, recordSource, title, recordPosition, savedPosition));
            }
        }
        catch (Exception e) {
            ErrorLogger.report(new int[]{13387, 35879, 33094, 10358, 5529, 37258, 27081, 62850, 45606, 54618}, -889451551, e);
        }
    }

    /**
     * Returns the HistoryRecorder position for key. It returns null on a nonzero state or a null
     * recorder. getHistoryPosition is static, so the recorder instance is only checked, never
     * used.
     */
    public final Long lookupRecord() {
        switch (JniBridge.x(814219221)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFirst();
                return null;
            case 2:
                ErrorReporter.reportSecond();
                return null;
            case 3:
                FallbackHandler.handleThird();
                return null;
            default:
                ErrorReporter.reportUnknown();
                return null;
        }
        HistoryRecorder recorder = historyRecorder;
        if (JniBridge.jo(recorder, -1889108825, -1257435782, 180964525) == null) {
            return null;
        }

        String recordKey = key;
        return HistoryRecorder.getHistoryPosition(recordKey);
    }

    /**
     * Returns the updatedAt of the DB row found by key. It returns null for an empty key, a
     * missing DAO or row, a value at or below the ConstEncrypt threshold, or any exception.
     */
    public final Long getSavedPosition() {
        VideoHistoryDao dao;
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -354290717, -921963225, 323500980) != 0) {
            return null;
        }
        try {
            dao = YcApp.sharedInstance().getSettingsDao();
            if (JniBridge.jo(dao, 981938469, 1043740613, 873675664) == null) {
                return null;
            }

            VideoHistoryDB db = dao.findByUrl(key);
            if (JniBridge.jo(db, -227159969, -1188037273, 2079854664) == null) {
                return null;
            }

            if (db.getUpdatedAt() <= ConstEncrypt.b(161670632741529466L, 6417172773512796682L)) {
                return null;
            }

            return db.getUpdatedAt();
        }
        catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Copies every history field except imageUrl from one row into another. sourceUrl, referrer
     * and language are copied only when non-empty, so an empty value in from never clears one
     * already in target.
     */
    public static void copyHistory(VideoHistoryDB target, VideoHistoryDB from) {
        boolean empty;

        target.setPath(from.getPath());
        target.setQuality(from.getQuality());
        target.setVideoUrl(from.getVideoUrl());
        target.setCoverUrl(from.getCoverUrl());
        target.setSubtitleUrl(from.getSubtitleUrl());
        target.setWatchedAt(from.getWatchedAt());
        target.setReleaseYear(from.getReleaseYear());
        target.setRating(from.getRating());
        target.setCompleted(from.isCompleted());
        empty = JniBridge.ji(TextUtils.isEmpty(from.getSourceUrl()) ? 1 : 0, -1015174846, 1302254749, -1103019857) != 0;

        if (!empty) {
            target.setSourceUrl(from.getSourceUrl());
        }
        empty = JniBridge.ji(TextUtils.isEmpty(from.getReferrer()) ? 1 : 0, 171050289, 1690816521, 1582819400) != 0;
        if (!empty) {
            target.setReferrer(from.getReferrer());
        }
        empty = JniBridge.ji(TextUtils.isEmpty(from.getLanguage()) ? 1 : 0, 845570969, -948721469, -977799638) != 0;
        if (!empty) {
            target.setLanguage(from.getLanguage());
        }
    }

    /**
     * Prefers the item's apiRuleId. When that is empty and jsCode is not, the title comes from
     * ApiHelper.lookupValue(jsCode). An empty result becomes null, so callers get either null or a
     * non-empty string.
     */
    public static String resolveTitle(ResponseData.VideoItem item) {
        if (JniBridge.jo(item, 1953076126, -2035255721, -1032070983) == null) {
            return null;
        }
        String title = item.getApiRuleId();
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -465893902, 1587520760, -1979278214) != 0
                && JniBridge.ji(TextUtils.isEmpty(item.getJsCode()) ? 1 : 0, -1712434073, -1164356814, 332741157) == 0) {
            title = ApiHelper.lookupValue(item.getJsCode());
        }

        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -882256527, 1771129811, -1839553582) != 0) {
            return null;
        }
        return title;
    }

}
