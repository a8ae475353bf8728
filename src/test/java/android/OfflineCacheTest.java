package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Download engine: the task store (OfflineCache in its store mode) that DownloadManager, DownloadCache and
 * DownloadManager2 use to keep each download in its folder root/title/key and to resume it after a restart.
 * Plain JVM; the managers themselves build a main-looper Handler in their constructors and cannot be made here.
 */
public class OfflineCacheTest {

    private static final String M3U8 = "http://127.0.0.1:1/show/ep1/index.m3u8";
    private static final String MP4 = "http://127.0.0.1:1/show/ep2.mp4";

    private File root;

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("t-download-store").toFile();
    }

    @After
    public void tearDown() throws Exception {
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(root.toPath())) {
            paths.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private static RequestRecord segmentedTask() {
        RequestRecord record = new RequestRecord();
        record.setUrl(M3U8);
        record.fileName = "Show";
        record.pageIndex = 2;
        record.bufferMode = 3;
        record.setItems(new ArrayList<>(Arrays.asList(0, 1)));
        return record;
    }

    /** A running HLS task saved by one store is found, with its finished segments, by a store made after a restart. */
    @Test
    public void segmentedTaskIsResumedFromDisk() {
        RequestRecord record = segmentedTask();
        new OfflineCache(root.getPath()).saveEntry(record);

        // The generated folder name is written back, so later saves land in the same folder.
        assertEquals(Logger2.keyFor(M3U8), record.name);
        assertTrue(Logger2.taskDirectory(root.getPath(), "Show", M3U8).isDirectory());

        RequestRecord loaded = new OfflineCache(root.getPath()).getEntry(M3U8);
        assertNotNull(loaded);
        assertEquals(M3U8, loaded.getUrl());
        assertEquals(2, loaded.pageIndex);
        assertEquals(3, loaded.bufferMode);
        assertEquals(Arrays.asList(0, 1), loaded.items);
    }

    /** A direct file's record lies in the same task folder as its file, and each reader takes only its own kind. */
    @Test
    public void directFileMetaIsKeptApartFromSegmentedRecords() {
        OfflineCache store = new OfflineCache(root.getPath());
        DownloadItem4 item = new DownloadItem4();
        item.setUrl(MP4);
        item.key = Logger2.keyFor(MP4);
        item.folder = "Show";
        item.status = 3;
        store.saveItem(item);
        store.saveEntry(segmentedTask());

        File[] fileMeta = Logger2.taskDirectory(root.getPath(), "Show", MP4).listFiles();
        File[] hlsMeta = Logger2.taskDirectory(root.getPath(), "Show", M3U8).listFiles();
        assertEquals(1, fileMeta.length);
        assertEquals(1, hlsMeta.length);

        DownloadItem4 loaded = OfflineCache.readMeta(fileMeta[0]);
        assertNotNull(loaded);
        assertEquals(MP4, loaded.getUrl());
        assertEquals(3, loaded.getStatus());
        assertNull(OfflineCache.readEntry(fileMeta[0]));
        assertNull(OfflineCache.readMeta(hlsMeta[0]));
    }

    /** Removing a task deletes its folder and the store no longer finds it. */
    @Test
    public void removeEntryDeletesTheTaskFolder() {
        OfflineCache store = new OfflineCache(root.getPath());
        store.saveEntry(segmentedTask());
        File dir = Logger2.taskDirectory(root.getPath(), "Show", M3U8);
        assertTrue(dir.isDirectory());

        store.removeEntry(M3U8);

        assertFalse(dir.exists());
        assertNull(store.getEntry(M3U8));
        assertNull(new OfflineCache(root.getPath()).getEntry(M3U8));
        assertArrayEquals(new String[]{"Show"}, root.list());
    }
}
