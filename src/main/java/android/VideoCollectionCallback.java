/*
 * Kotlin Function1 that runs one DAO operation on the SQLiteConnection it receives, chosen by the
 * fixed selector. A selector of 0 calls VideoCollectionDaoImpl.deleteWith and any other value
 * calls insertWith. Each is called with the stored DAO and VideoCollectionDB, and the operation's
 * result is returned.
 */
package android;

import androidx.sqlite.SQLiteConnection;

import com.video.db.VideoCollectionDB;

import kotlin.jvm.functions.Function1;

public final class VideoCollectionCallback implements Function1 {
    public final VideoCollectionDaoImpl owner;
    public final VideoCollectionDB database;
    public final int selector;

    public VideoCollectionCallback(VideoCollectionDaoImpl videoCollectionDaoImpl, VideoCollectionDB videoCollectionDB, int selector) {
        this.selector = selector;
        this.owner = videoCollectionDaoImpl;
        this.database = videoCollectionDB;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        VideoCollectionDB videoCollectionDB = this.database;
        VideoCollectionDaoImpl videoCollectionDaoImpl = this.owner;
        // A non-SQLiteConnection argument throws ClassCastException before either operation runs.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return VideoCollectionDaoImpl.deleteWith(videoCollectionDaoImpl, videoCollectionDB, connection);
            default:
                return VideoCollectionDaoImpl.insertWith(videoCollectionDaoImpl, videoCollectionDB, connection);
        }
    }
}
