/*
 * Handles the response of a collection-list request. onSuccess moves the body onto
 * AppDatabase.EXECUTOR inside an ApiCallTask. saveCollections parses the JSON and writes each
 * entry through the given VideoCollectionDao, deleting rows with the same title before inserting a
 * new one. After a full pass it posts a DelayedTaskRunnable to the main looper, and the
 * SyncManager reference is used only to turn entry times into milliseconds.
 */
package android;

import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.JniBridge;
import com.video.db.AppDatabase;
import com.video.db.VideoCollectionDB;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * 收藏列表同步回调
 * 获取收藏列表后，解析并存入本地数据库
 */
class CollectionCallback implements ResultCallback2 {
    final VideoCollectionDao collectionDao;
    final SyncManager syncManager;

    /**
     * syncManager goes through Objects.requireNonNull, so a null manager throws
     * NullPointerException here; collectionDao is stored without a check.
     */
    public CollectionCallback(SyncManager syncManager, VideoCollectionDao collectionDao) {
        this.collectionDao = collectionDao;
        Objects.requireNonNull(syncManager);
        this.syncManager = syncManager;
    }

    /**
     * 解析收藏列表JSON并保存到数据库
     * 同一收藏项已存在时，以更新时间较新的为准
     */
    public static void parseCollections(CollectionCallback callback, String body, VideoCollectionDao dao) {
        // Static bridge into the private saveCollections. The dao argument, not
        // callback.collectionDao, is the one written to.
        callback.saveCollections(body, dao);
    }

    private void saveCollections(String body, VideoCollectionDao collectionDao) {
        int x = JniBridge.x(821159995);
        if (x == 0) {
            try {
                CollectionResponse videoResponse = (CollectionResponse) new JsonParser2()
                        .fromJson(body, new TypeToken2<>(CollectionResponse.class));

                // An empty entry list returns before the loop, so no rows change and the
                // main-thread post at the end is skipped. A null list throws and lands in the
                // catch below.
                if (JniBridge.ji(videoResponse.getEntries().isEmpty() ? 1 : 0, 2145405982, -713619990, -1707772796) != 0) return;

                List<CollectionResponse.CollectionEntry> entries = videoResponse.getEntries();
                for (int i = 0; !JniBridge.jge(i, entries.size(), 483101864, 2143120672, 1406459128); i++) {
                    CollectionResponse.CollectionEntry entry = entries.get(i);
                    // Duplicate titles in one response are handled in order: the later entry
                    // deletes the row just inserted for the earlier one and keeps the larger of
                    // their timestamps.
                    List<VideoCollectionDB> existingRecords = collectionDao.findByTitle(entries.get(i).getTitle());

                    // 清理重复记录
                    Iterator<VideoCollectionDB> iter = existingRecords.iterator();
                    while (JniBridge.ji(iter.hasNext() ? 1 : 0, 1808746031, 664237587, 2096762188) != 0) {
                        collectionDao.delete(iter.next());
                    }

                    VideoCollectionDB localItem = new VideoCollectionDB();
                    localItem.setTitle(entry.getTitle());
                    localItem.setPath(entry.getPath());
                    localItem.setIndex(entry.getIndex());
                    long timeStamp;
                    // existingRecords was fetched before the deletes, so get(0) still holds the
                    // old stored timestamp. For example, an old value of 1,700,000,000,000 ms and
                    // a parsed value of 1,600,000,000,000 ms keep 1,700,000,000,000.
                    if (JniBridge.ji(existingRecords.isEmpty() ? 1 : 0, 2142960880, 704376902, 1726165446) == 0) {
                        timeStamp = Math.max(existingRecords.get(0).getTimestamp(), SyncManager.parseTime(syncManager, entry.getTime()));
                    } else {
                        timeStamp = SyncManager.parseTime(syncManager, entry.getTime());
                    }
                    localItem.setTimestamp(timeStamp);
                    collectionDao.insert(localItem);
                }

                // The post happens only after every entry has been inserted. An exception at any
                // point, including a failed time parse, skips it and goes to ErrorLogger, and rows
                // inserted before the failure stay.
                new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(0));
            } catch (Exception e) {
                ErrorLogger.log(new int[]{47570, 16381, 64045, 19757, 33286, 1557, 65110, 25117, 9657, 17093}, 728896964, e);
            }
            return;
        }
        if (x == 1) {
            FallbackHandler.retryLater();
            return;
        }
        if (x == 2) {
            ErrorReporter.reportFailure();
            return;
        }
        if (x == 3) {
            FallbackHandler.fallback();
            return;
        }
        ErrorReporter.reportUnknown();
    }

    /**
     * The static listener is read again for the call, so it must still be set when the check on it
     * passes.
     */
    private static void notifyRefresh() {
        if (JniBridge.jo(SyncManager.getCollectionListener(), -1998062658, -144280290, 1327739856) != null) {
            SyncManager.getCollectionListener().onCollectionComplete();
        }
    }

    public static void onRefresh() {
        CollectionCallback.notifyRefresh();
    }

    @Override
    public void fail(int statusCode, String error) {
        int x1 = JniBridge.x1(-780885574);
        if (x1 == 0) return;
        if (x1 == 1) {
            FallbackHandler.retryLater();
            return;
        }
        if (x1 == 2) {
            ErrorReporter.reportFailure();
            return;
        }
        if (x1 == 3) {
            FallbackHandler.fallback();
            return;
        }
        ErrorReporter.reportUnknown();
    }

    @Override
    public void onSuccess(String body, String error) {
        Executor bgExecutor = AppDatabase.EXECUTOR;
        VideoCollectionDao videoCollectionDao = collectionDao;
        // Parsing and database writes run on AppDatabase.EXECUTOR instead of the calling thread.
        // The error argument is not used.
        bgExecutor.execute(new ApiCallTask(this, body, videoCollectionDao, 1));
    }
}
