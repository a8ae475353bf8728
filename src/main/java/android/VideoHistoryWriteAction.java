package android;

import androidx.sqlite.SQLiteConnection;

import com.video.db.VideoHistoryDB;

import kotlin.jvm.functions.Function1;

/**
 * One history write run inside the transaction DBUtil.performBlocking opens: 0 deletes, 1 updates
 * and any other selector inserts, each through the adapters of the given DAO.
 */
public final class VideoHistoryWriteAction implements Function1 {
    public final VideoHistoryDao2 dao;
    public final VideoHistoryDB video;
    public final int selector;

    public VideoHistoryWriteAction(VideoHistoryDao2 dao, VideoHistoryDB video, int selector) {
        this.dao = dao;
        this.video = video;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return VideoHistoryDao2.invokeDelete(dao, video, connection);
            case 1:
                return VideoHistoryDao2.invokeUpdate(dao, video, connection);
            default:
                return VideoHistoryDao2.invokeInsert(dao, video, connection);
        }
    }
}
