package com.video.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * JOBS.md jobs 23 and 24 (watch history, collections): the Room rows VideoHistoryDB and
 * VideoCollectionDB keep "no duration" as their own marker and give it back as null, and a real
 * duration unchanged. (VideoTableMigrator cannot load on the plain JVM: its column table is sized
 * by a hidden constant.)
 */
public class HistoryRowsTest {

    @Test
    public void durationNullRoundTripsInBothRows() {
        VideoHistoryDB history = new VideoHistoryDB();
        history.setDuration(null);
        assertNull(history.getDuration());
        history.setDuration(5_400_000L);
        assertEquals(Long.valueOf(5_400_000L), history.getDuration());

        VideoCollectionDB collection = new VideoCollectionDB();
        collection.setDuration(null);
        assertNull(collection.getDuration());
        collection.setDuration(3_000L);
        assertEquals(Long.valueOf(3_000L), collection.getDuration());
    }
}
