/*
 * Declares insert, delete, list-all and find-by-title operations on VideoCollectionDB records.
 */
package android;

import com.video.db.VideoCollectionDB;

import java.util.List;

public interface VideoCollectionDao {
    void insert(VideoCollectionDB video);

    void delete(VideoCollectionDB video);

    List<VideoCollectionDB> getAll();

    List<VideoCollectionDB> findByTitle(String title);
}
