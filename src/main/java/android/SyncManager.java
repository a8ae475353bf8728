/*
 * Coordinates two syncs from a remote source into the local database, watch history and
 * collections, and also checks whether a collection with a given title exists. startHistorySync
 * and startCollectionSync each require a non-empty PrefsNames.apiPath and a clear running flag.
 * They then post a timeout task to the main looper, open a DAO from YcApp and submit a
 * RemoteDataLoader and a callback to TaskExecutor. The callbacks write the rows and report back
 * through postRefreshStatic and parseTime. The flags and listeners are static and shared by all
 * instances, except collectionSyncing, which belongs to each instance.
 */
package android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoCollectionDB;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;

/**
 * 数据库同步管理类
 * 用于同步收藏和观看历史到本地数据库
 */
public class SyncManager {

    /** 收藏同步回调接口 */
    public interface CollectionListener {
        void onCollectionComplete();
    }

    /** 历史同步回调接口 */
    public interface HistoryListener {
        void onHistoryComplete();
    }

    /** 结果监听接口 */
    public interface ResultListener {
        void onResult(boolean result);
    }

    /** 是否正在同步 */
    private static boolean historyRunning;

    /** 收藏同步回调 */
    private static CollectionListener collectionListener;

    /** 历史同步回调 */
    private static HistoryListener historyListener;

    /** 收藏是否正在同步 */
    private boolean collectionSyncing;

    /** 历史同步请求进行中 */
    private static boolean collectionRunning;

    /**
     * Clears collectionRunning, the flag that startHistorySync sets and tests before sending a
     * history request; stopSync is the public way to reach it.
     */
    private static void resetCollectionFlag() {
        collectionRunning = false;
    }

    /**
     * Clears historyRunning and calls both listeners, but only historyListener is dropped
     * afterwards. The collection listener therefore stays registered, while a history listener is
     * handed over once here or in the pending branch of startHistorySync.
     */
    private static void cancelPending() {
        historyRunning = false;
        if (JniBridge.jo(collectionListener, -1666470291, -1304337555, 508096624) != null) {
            collectionListener.onCollectionComplete();
        }
        if (JniBridge.jo(historyListener, -1944780777, -828080313, 1913864736) != null) {
            historyListener.onHistoryComplete();
            historyListener = null;
        }
    }

    public static void cancelAll() {
        cancelPending();
    }

    /**
     * 检查收藏记录是否存在，并在主线程回调 listener.onResult
     */
    private void postCollectionResult(String title, ResultListener listener) {
        boolean exists = hasCollection(title);
        new Handler(Looper.getMainLooper()).post(new CollectionResultTask(
                5, listener, exists
        ));
    }

    public static void resetSyncing(SyncManager syncManager) {
        syncManager.clearSyncingFlag();
    }

    public static void dispatchPostResult(SyncManager syncManager, String string, ResultListener resultListener) {
        syncManager.postCollectionResult(string, resultListener);
    }

    private static void notifyResult(ResultListener resultListener, boolean bl) {
        // The listener is called only when the code is 0 and the check on it passes.
        int x = JniBridge.x(-2061379704);
        if (x == 0) {
            if (JniBridge.jo(resultListener, 16242475, -2124153166, -1321855767) != null) {
                resultListener.onResult(bl);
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
     * HistoryCallback reaches this through postRefreshStatic at the end of saveHistory and on
     * fail.
     */
    private void postRefresh() {
        int x1 = JniBridge.x1(378525280);
        if (x1 == 0) {
            new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(4));
            return;
        }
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

    public static void postRefreshStatic(SyncManager syncManager) {
        syncManager.postRefresh();
    }

    public static void notifyListener(ResultListener resultListener, boolean bl) {
        SyncManager.notifyResult(resultListener, bl);
    }

    public static long parseTime(SyncManager syncManager, String string) {
        return syncManager.parseTimestamp(string);
    }

    /**
     * 重置历史同步请求标志
     */
    public static void stopSync() {
        SyncManager.resetCollectionFlag();
    }

    /**
     * Cleared only through resetSyncing. Until then, startCollectionSync on this instance starts
     * nothing new.
     */
    private void clearSyncingFlag() {
        collectionSyncing = false;
    }

    public static CollectionListener getCollectionListener() {
        return collectionListener;
    }

    /**
     * 检查是否已存在指定 imageUrl 的收藏记录
     */
    private boolean hasCollection(String title) {
        // Scans every collection row and compares the trimmed getImageUrl() with title, which is
        // not trimmed, returning on the first match. It returns false when the DAO fails its
        // check.
        VideoCollectionDao collectionDao = YcApp.sharedInstance().openDao();
        if (JniBridge.jo(collectionDao, 1276888947, 1748250590, 344839645) == null) return false;

        List<VideoCollectionDB> items = collectionDao.getAll();
        for (int i = 0; !JniBridge.jge(i, items.size(), -175797398, 1439142224, -1864358070); i++) {
            int r = JniBridge.ji(items.get(i).getImageUrl().trim().equals(title) ? 1 : 0, 527244187, 1184624533, 1767164286);
            if (r != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将远程返回的时间字符串转换为时间戳
     */
    private long parseTimestamp(String time) {
        // Below the SDK level given by ConstEncrypt.a, a fixed ConstEncrypt.b value is returned
        // and time is ignored.
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(434093689, 696091411), -1428797927, -677556962, 1307129463)) {
            return ConstEncrypt.b(-4795409014867036947L, -1854507924407793251L);
        }
        // 系统版本足够时使用 LocalDateTime 解析
        return LocalDateTime.parse(time, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ===== 观看历史同步 =====

    public void setHistoryCallback(HistoryListener listener) {
        // The listener is stored before the start call, because when startHistorySync sends no
        // request, its pending branch can hand this same listener to the main looper.
        int x = JniBridge.x(-587854468);
        if (x == 0) {
            SyncManager.historyListener = listener;
            startHistorySync();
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
     * 在后台线程检查收藏记录是否存在
     */
    public void checkCollection(String title, ResultListener listener) {
        // The lookup and its database scan run on AppDatabase.EXECUTOR; the result reaches the
        // listener later through postCollectionResult.
        AppDatabase.EXECUTOR.execute(new CollectionCheckTask(this, title, listener, 1));
    }

    /**
     * 启动观看历史同步
     * 设置超时定时器，获取历史 DAO，请求观看历史列表，并由回调解析存入本地数据库
     */
    public void startHistorySync() {
        // 配置为空或已有同步任务运行时，不发起新请求
        boolean shouldSync = JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 2078922657, 218092571, 1202994890) == 0
                && JniBridge.ji(collectionRunning ? 1 : 0, 2142412311, -1518570792, -361967169) == 0;
        // collectionRunning is set before the DAO lookup and reset here only when the DAO check
        // fails. Otherwise it stays true until stopSync clears it, which blocks further history
        // requests. The timeout task is posted even when that check aborts.
        if (shouldSync) {
            SyncManager.collectionRunning = true;

            // 超时定时器
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedTaskRunnable(5),
                    ConstEncrypt.b(2539047323345677681L, 8650495833106469365L));

            VideoHistoryDao historyDao = YcApp.sharedInstance().getSettingsDao();
            if (JniBridge.jo(historyDao, 891473746, -429594724, -471591490) == null) {
                SyncManager.collectionRunning = false;
                return;
            }
            // historyRunning stays true until cancelPending clears it, which keeps the
            // pending-listener branch below from firing meanwhile.
            SyncManager.historyRunning = true;

            RemoteDataLoader collaborator = new RemoteDataLoader();
            HistoryCallback historyCallback = new HistoryCallback(this, historyDao);

            int x1 = JniBridge.x1(370168808);
            if (x1 == 0) {
                // A second gate re-checks apiPath and adds a DeepLinkHelper.isVipUser test. When
                // the gate fails, no request is made and the callback is passed to
                // RemoteDataLoader.notifyError with status 0.
                shouldSync = JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -1617504663, -371736172, 1189292685) == 0
                        && JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, -903454188, 64557750, -111325742) != 0;

                if (shouldSync) {
                    TaskExecutor.execute(new TaskRunnable6(
                        collaborator, historyCallback, 8));
                    return;
                }

                RemoteDataLoader.notifyError(historyCallback, 0, StringEncrypt.r(new int[0], -1460916099));
                return;
            }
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
            return;
        }

        // 没有运行中的历史同步时，如果有完成回调则调用
        boolean historyPending = JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 1272844748, 1177741287, 1028574043) == 0
                && JniBridge.ji(SyncManager.historyRunning ? 1 : 0, -654075300, -162469758, 535908270) == 0
                && JniBridge.jo(historyListener, -2105023264, -1204133673, 169851207) != null;

        // Reached when no history request was started. The listener is read and the field cleared
        // before posting, so that listener is delivered only once.
        if (historyPending) {
            HistoryListener listener = historyListener;
            historyListener = null;
            Handler handler = new Handler(Looper.getMainLooper());
            Objects.requireNonNull(listener);
            handler.post(new DeferredActionRunnable(28, listener));
        }
    }

    // ===== 收藏同步 =====

    public void setCollectionListener(CollectionListener listener) {
        // Only stores the listener. It is called from cancelPending and through
        // CollectionCallback.onRefresh, not by startCollectionSync itself.
        SyncManager.collectionListener = listener;
    }

    /**
     * 启动收藏同步
     * 设置超时定时器，获取收藏 DAO，请求收藏列表，并由回调解析存入本地数据库
     */
    public void startCollectionSync() {
        // Unlike the history gate, this one uses the per-instance collectionSyncing flag, so
        // separate SyncManager instances can each start a collection sync.
        boolean shouldSync = JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 1117684693, -356537141, -1736240530) == 0
                && JniBridge.ji(collectionSyncing ? 1 : 0, 302511602, -1424495134, -1984813728) == 0;
        if (shouldSync) {
            collectionSyncing = true;
            // The timeout task receives this instance. This method never resets collectionSyncing,
            // including when the DAO check below fails or apiPath has emptied.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DeferredActionRunnable(29, this),
                    ConstEncrypt.b(-1575172661499270558L, -5686952343555287322L));
            VideoCollectionDao collectionDao = YcApp.sharedInstance().openDao();
            if (JniBridge.jo(collectionDao, 153570874, 235472388, 931951950) != null) {
                RemoteDataLoader collaborator = new RemoteDataLoader();
                CollectionCallback collectionCallback = new CollectionCallback(this, collectionDao);
                // apiPath is re-checked just before the request is submitted.
                shouldSync = JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 119238917, -1872089115, -1479318640) == 0;
                if (shouldSync) {
                    TaskExecutor.execute(new TaskRunnable6(
                        collaborator, collectionCallback, 7));
                }
            }
        }
    }
}
