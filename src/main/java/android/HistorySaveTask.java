package android;

import com.video.app.YcApp;
import com.video.db.VideoHistoryDB;

import java.util.List;

/**
 * Saves the player's history row (PlayHistoryTracker.saveHistory) on AppDatabase.EXECUTOR. The
 * row is found by its imageUrl, which holds the record key; an existing row takes every other
 * field through PlayHistoryTracker.copyHistory, otherwise the record is inserted.
 */
public final class HistorySaveTask implements Runnable {
    public final PlayHistoryTracker tracker;
    public final String key;
    public final int quality;
    public final VideoHistoryDB record;

    public HistorySaveTask(PlayHistoryTracker tracker, String key, int quality, VideoHistoryDB record) {
        this.tracker = tracker;
        this.key = key;
        this.quality = quality;
        this.record = record;
    }

    @Override
    public final void run() {
        try {
            VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
            if (dao == null || key == null) {
                return;
            }
            VideoHistoryDB existing = null;
            List<VideoHistoryDB> rows = dao.getAll();
            if (rows != null) {
                for (VideoHistoryDB row : rows) {
                    if (key.equals(row.getImageUrl())) {
                        existing = row;
                        break;
                    }
                }
            }
            record.setQuality(quality);
            record.setUpdatedAt(System.currentTimeMillis());
            if (existing == null) {
                dao.insert(record);
            } else {
                PlayHistoryTracker.copyHistory(existing, record);
                existing.setUpdatedAt(record.getUpdatedAt());
                dao.update(existing);
            }
        } catch (Exception e) {
            // A failed write keeps the previous history row.
        }
    }
}
