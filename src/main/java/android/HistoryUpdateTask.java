package android;

import com.video.app.YcApp;
import com.video.db.VideoHistoryDB;

/**
 * Writes the played position of one video into the history table (runs on AppDatabase.EXECUTOR).
 * The row is found by the cleaned play URL; a missing row is created.
 */
public final class HistoryUpdateTask implements Runnable {
    public final HistoryRecorder recorder;
    public final String url;
    public final int quality;
    public final long progress;
    public final long duration;

    /** From HistoryRecorder.recordProgress: the recorder learns the stored position. */
    public HistoryUpdateTask(HistoryRecorder recorder, String url, int quality, long progress, long duration) {
        this.recorder = recorder;
        this.url = url;
        this.quality = quality;
        this.progress = progress;
        this.duration = duration;
    }

    /** From HistoryRecorder.saveHistory; the last argument is unused (always 0). */
    public HistoryUpdateTask(String url, int quality, long progress, long duration, int unused) {
        this(null, url, quality, progress, duration);
    }

    @Override
    public void run() {
        try {
            VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
            if (dao == null) {
                return;
            }
            long now = System.currentTimeMillis();
            VideoHistoryDB row = dao.findByUrl(url);
            boolean created = row == null;
            if (created) {
                row = new VideoHistoryDB();
                row.setVideoUrl(url);
            }
            row.setQuality(quality);
            row.setProgress(progress);
            row.setDuration(duration);
            row.setWatchedAt(now);
            row.setUpdatedAt(now);
            if (created) {
                dao.insert(row);
            } else {
                dao.update(row);
            }
            if (recorder != null) {
                recorder.lastPosition = progress;
                recorder.lastIndex = quality;
            }
        } catch (Exception e) {
            // A failed write leaves the previous history row as it was.
        }
    }
}
