/*
 * Data-access contract for video history records: insert, update, delete and clear, plus lookups
 * by id, by URL, latest, recent, all, and keyword search.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.db.VideoHistoryDB;

import java.util.List;

public interface VideoHistoryDao {

    void insert(VideoHistoryDB history);

    List<VideoHistoryDB> getAll();

    List<VideoHistoryDB> getRecent();

    VideoHistoryDB getById(int id);

    VideoHistoryDB findByUrl(String url);

    /**
     * Forwards to search with a fixed constant as the result limit.
     */
    default List<VideoHistoryDB> searchDefault(String keyword) {
        return this.search(keyword, ConstEncrypt.a(-80018108, -1268332597));
    }

    List<VideoHistoryDB> search(String keyword, int limit);

    VideoHistoryDB getLatest();

    void update(VideoHistoryDB history);

    void delete(VideoHistoryDB history);

    void clear();
}
