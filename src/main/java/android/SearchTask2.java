/*
 * Changes one field of a stored video history record, found by videoId through the app's settings
 * DAO, and writes it back on whatever thread runs it. Operation 0 sets the language, 1 sets the
 * source URL only when JniBridge.x1 returns 0, and any other value sets the referrer. A missing
 * DAO or record makes the run do nothing, and exceptions are logged, not thrown.
 */
package android;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.db.VideoHistoryDB;

public final class SearchTask2 implements Runnable {
    public final int operation;
    public final String videoId;
    public final String argument;

    /**
     * The arguments are stored in a different order from the fields: str is the video id, str2 the
     * new value and i the operation.
     */
    public SearchTask2(String str, String str2, int i) {
        this.operation = i;
        this.videoId = str;
        this.argument = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.operation;
        String value = this.argument;
        String videoId = this.videoId;
        // Each branch looks up the record and, when found, changes one field and calls update;
        // without update the change would not be stored.
        if (i == 0) {
            try {
                VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
                if (JniBridge.jo(dao, 482777013, 1316532820, 1646008465) != null) {
                    VideoHistoryDB history = dao.findByUrl(videoId);
                    if (JniBridge.jo(history, -480540872, 193741199, -663356473) != null) {
                        history.setLanguage(value);
                        dao.update(history);
                        return;
                    }
                    return;
                }
                return;
            } catch (Exception e) {
                ErrorLogger.logError(new int[]{44218, 377, 1617, 18739, 22336, 3716, 63524, 29848, 11008, 19580}, 1117832020, e);
                return;
            }
        }
        // Any operation other than 0 and 1, such as 2 or -1, updates the referrer.
        if (i != 1) {
            try {
                VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
                if (JniBridge.jo(dao, 1744056026, 1061400909, 1746248423) != null) {
                    VideoHistoryDB history = dao.findByUrl(videoId);
                    if (JniBridge.jo(history, 1445200342, -753137487, -1248185321) != null) {
                        history.setReferrer(value);
                        dao.update(history);
                        return;
                    }
                    return;
                }
                return;
            } catch (Exception e) {
                ErrorLogger.logError(new int[]{44218, 377, 51957, 38926, 22336, 3716, 63524, 29848, 11008, 19580}, 1117832020, e);
                return;
            }
        }
        // Operation 1 updates the source URL only for state 0; states 1 to 3 and any other value
        // go to the handlers and change nothing.
        switch (JniBridge.x1(-1621631584)) {
            case 0:
                try {
                    VideoHistoryDao dao = YcApp.sharedInstance().getSettingsDao();
                    if (JniBridge.jo(dao, 1898425401, 2085247205, 1037027756) != null) {
                        VideoHistoryDB history = dao.findByUrl(videoId);
                        if (JniBridge.jo(history, 478649743, 963009784, 356776967) != null) {
                            history.setSourceUrl(value);
                            dao.update(history);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError(new int[]{44218, 377, 65447, 41003, 22953, 16282, 59027, 45179, 48675, 19558, 35381}, 1117832020, e);
                    return;
                }
            case 1:
                FallbackHandler.onUnexpectedState();
                break;
            case 2:
                ErrorReporter.reportInvalidState();
                break;
            case 3:
                FallbackHandler.onInvalidState();
                break;
            default:
                ErrorReporter.reportUnexpectedState();
                break;
        }
    }
}
