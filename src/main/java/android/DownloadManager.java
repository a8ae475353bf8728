/*
 * Keeps one list of download tasks and routes each task to one of two engines: segmented tasks go
 * to the DownloadCache queueManager, and all others go to the DownloadManager2 simpleManager. Most
 * state changes follow the same pattern. The method looks the task up by URL under the tasks
 * monitor, sets a new state, persists it through saveTask, adjusts activeCount and copies the
 * list. After leaving the lock it calls startQueued and dispatchUpdate, which posts the copy to
 * the main thread. activeCount counts slots in use against maxRunning, which is stored in
 * SharedPreferences, and startQueued fills free slots from tasks at state 1 in list order.
 * indexByUrl caches list positions for findTask and is rebuilt after every insert or removal,
 * while loading saved tasks and title notices run on the single-thread executor.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.download.DownloadBackgroundManager$DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadManager {

    // ======================== 静态单例 ========================
    public static volatile DownloadManager instance;

    /**
     * Lazily creates the single manager with double-checked locking on the class monitor. The
     * repeated check inside the lock stops two threads that both passed the outer check from
     * building two managers, each with its own engines and store bindings. instance is volatile,
     * so a thread that reads it outside the lock sees a fully constructed object.
     */
    public static DownloadManager getInstance(Context context) {
        if (JniBridge.jo(instance, 51112446, 1059962643, 210004893) == null) {
            synchronized (DownloadManager.class) {
                if (JniBridge.jo(instance, 1520459059, 1971379892, 528662263) == null) {
                    // The directory comes from ResourceUtils.getStoragePath() and is fixed on first creation. The Context
                    // passed to later calls is ignored.
                    String dir = ResourceUtils.getStoragePath();
                    instance = new DownloadManager(context, dir);
                }
            }
        }
        return instance;
    }

    // ======================== 核心字段 ========================
    public final CopyOnWriteArrayList<DownloadItem> tasks = new CopyOnWriteArrayList<>();
    /**
     * The application context, taken in the constructor. Holding it instead of the caller's
     * context keeps this long-lived singleton from holding on to a shorter-lived component.
     */
    public final Context appContext;
    /**
     * Root folder for task folders. Each task folder is built as downloadDir, then the title, then
     * Logger2.keyFor(url); the URL-based Logger2.getDirFile path is used when there is no title.
     */
    public final String downloadDir;
    /**
     * Upper bound compared against activeCount before a task is moved to 2. It is 3 until the
     * constructor reads the stored preference, and setMaxRunning can change it later. It is
     * volatile because startQueued, scheduleTask and restartTask read it on whichever thread calls
     * them.
     */
    public volatile int maxRunning = 3;
    /**
     * Slots currently taken. It is raised by startQueued, scheduleTask, restartTask, queueTask and
     * the non-segmented interactive addTask path. It is lowered through updateAndGet with
     * Math.max, so a release while the count is already 0 leaves 0 instead of going negative.
     * recountActive sets it directly from the task states.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);

    // 子系统引用
    public final OfflineCache taskStore;
    /**
     * Holds the context and the started flag that syncTaskStates uses to decide whether to start
     * or stop the background DownloadService.
     */
    public final ServiceHelper serviceHelper;
    /**
     * Engine for tasks whose isSegmented is false; its entries are DownloadItem4 objects in
     * simple.store.
     */
    public final DownloadManager2 simpleManager;
    /**
     * Engine for tasks whose isSegmented is true; it keeps RequestRecord entries in its own store
     * together with its running set activeKeys and its waiting queue pendingTasks.
     */
    public final DownloadCache queueManager;

    // 回调 & 主线程
    public final CopyOnWriteArrayList<DownloadListener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper. Work for the main thread is posted here: list snapshots from
     * dispatchUpdate, RetryRunnable from startDownload and verifyTasks, and the directory error
     * from ensureDownloadDir.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // URL → task 索引
    public final ConcurrentHashMap<String, Integer> indexByUrl = new ConcurrentHashMap<>();

    // 最近尝试时间
    public final ConcurrentHashMap<String, Long> lastAttemptTimes = new ConcurrentHashMap<>();

    // 执行器
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Counts ensureDownloadDir runs. It only ever increases, so a larger seq marks a later run.
     */
    public final AtomicInteger taskSeq = new AtomicInteger(0);
    public final AtomicBoolean loading = new AtomicBoolean(false);

    // ======================== 构造 ========================

    public DownloadManager(Context context, String dir) {
        // Every later use of a context in this class, such as getPreferences, goes through this
        // application context.
        appContext = context.getApplicationContext();
        downloadDir = dir;
        // The limit is read with the key built by StringEncrypt.r, and 3 is used when no value has
        // been stored. setMaxRunning writes under the same key into the same getPreferences file,
        // so the two must stay in step.
        maxRunning = getPreferences().getInt(StringEncrypt.r(new int[]{2733, 46055, 30845, 12195, 61131, 48689, 16407, 2117, 49896, 42377, 25536, 10619, 40731, 56701}, 176450129), 3);

        File dirFile = new File(dir);
        // The exists and mkdirs results go through JniBridge.ji. On the branch that calls
        // Logger2.log, construction still continues and the engines are built for the same dir.
        if (JniBridge.ji(dirFile.exists() ? 1 : 0, -612681188, 1277557329, -1476592323) == 0
                && JniBridge.ji(dirFile.mkdirs() ? 1 : 0, -2054605308, -643706504, 1821039116) == 0) {
            StringEncrypt.r(new int[]{22747, 60796, 13838, 41089, 38982, 57611, 6472, 34051, 49831, 42459}, 176450129);
            Logger2.log();
        }

        // The store is kept as taskStore and is also passed to the shared OfflineCache instance
        // through bind, with a null first argument and the same dir.
        OfflineCache store = taskStore = new OfflineCache(dir);
        serviceHelper = ServiceHelper.getInstance(context);
        OfflineCache.getInstance().bind(null, store, dir);

        // Both engines are obtained for the same dir, so they work under the same root as this
        // manager; queueManager also receives the context.
        simpleManager = DownloadManager2.getInstance(dir);
        queueManager = DownloadCache.getInstance(context, dir);

        // The managers must exist before their callbacks are set. Each manager gets its own ResultDispatcher2
        // bound to this manager, so results from either manager come back here.
        simpleManager.listener = new ResultDispatcher2(this);
        ResultDispatcher2 resultDispatcher = new ResultDispatcher2(this);
        queueManager.listener = resultDispatcher;

        // The shared OfflineCache is bound again. This time it gets the dispatcher that was just
        // given to queueManager, together with that engine's store and cacheDir. This second call
        // must follow the listener assignment so the dispatcher passed here is the one the queue
        // engine already uses.
        OfflineCache.getInstance().bind(
                resultDispatcher,
                queueManager.store,
                queueManager.cacheDir
        );
    }

    // ======================== 静态判断 ========================

    public static boolean isRunningState(int state) {
        // When JniBridge.x returns a nonzero value, one of the bp0 or no2 calls runs and the
        // answer is false. Callers then go on as if the task were not in one of the listed states.
        int guard = JniBridge.x(1160633389);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                    } else {
                        no2.uu();
                    }
                } else {
                    bp0.fu();
                }
            } else {
                no2.qx();
            }
            return false;
        }
        // The answer is true for 5, 3, 4 or the value from ConstEncrypt.a; states 1 and 2 are not
        // included. resumeTask, startDownload and queueTask pass this result through JniBridge.ji
        // and return early on a nonzero answer, so they leave tasks in these states untouched.
        return JniBridge.jeq(state, 5, 679468889, 1573827895, 1158895390)
                || JniBridge.jeq(state, 3, 2082290063, -1807321845, -654741004)
                || JniBridge.jeq(state, 4, 42920150, 1410478101, 1715398067)
                || JniBridge.jeq(state, ConstEncrypt.a(1525187888, 1783281734), 961238662, -1182403757, -1335060315);
    }

    /**
     * Static entry point that takes the manager explicitly. The copy is made inside the lock, and
     * startQueued and dispatchUpdate run after the lock is released. That way the freed slot can
     * pass to the next waiting task without holding tasks while the engines are called. This
     * method changes only the manager's record; the stop in the engine is done by applyStateChange
     * and removeTask.
     */
    public static void cancelTask(DownloadManager manager, String url) {
        ArrayList<DownloadItem> copy;
        synchronized (manager.tasks) {
            DownloadItem task = manager.findTask(url);
            if (JniBridge.jo(task, 514558868, 242546885, 545082913) == null) return;
            int prevState = task.getState();
            // A task already at 5 returns here. A repeated cancel therefore neither writes again
            // nor releases a slot a second time.
            if (JniBridge.jeq(prevState, 5, 1275837820, -886138899, -1215883295)) return;
            task.setState(5);
            manager.saveTask(task);
            // activeCount changes only when MiscUtils.isValidFlag accepted the state the task held before the
            // cancel. It must therefore be read from prevState, not from the new state 5.
            if (JniBridge.ji(MiscUtils.isValidFlag(prevState) ? 1 : 0, -1403799981, -1184535600, 630513907) != 0) {
                // Example: if recountActive had already set activeCount to 0, this leaves it at 0
                // instead of -1, so the next startQueued does not see an extra free slot.
                manager.activeCount.updateAndGet(v -> Math.max(v - 1, 0));
            }
            copy = new ArrayList<>(manager.tasks);
        }
        // startQueued runs before the update is dispatched, so listeners may receive two
        // snapshots: one from startQueued when it starts a task, and this one.
        manager.startQueued(null);
        manager.dispatchUpdate(copy);
    }

    /**
     * Returns a task to state 1 so that startQueued can pick it up again.
     */
    public static void resumeTask(DownloadManager manager, String url) {
        int guard = JniBridge.x(1958448064);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        ArrayList<DownloadItem> copy;
        synchronized (manager.tasks) {
            DownloadItem task = manager.findTask(url);
            if (JniBridge.jo(task, -773096071, 329983777, -220043480) == null) return;
            // Tasks accepted by isRunningState are rejected here, and the next check also rejects
            // 1 and 2 because isRunningState does not cover them. What remains gets state 1.
            if (JniBridge.ji(isRunningState(task.getState()) ? 1 : 0, 507999622, -981538688, -342122378) != 0) return;
            if (JniBridge.jeq(task.getState(), 1, -112294386, 844349417, -71367529)
                    || JniBridge.jeq(task.getState(), 2, 1517179102, 288243491, 2078429837)) return;
            int prevState = task.getState();
            task.setState(1);
            manager.saveTask(task);
            // The slot is released before startQueued runs. The resumed task then queues behind
            // earlier tasks at 1 in list order instead of keeping a slot it no longer uses.
            if (JniBridge.ji(MiscUtils.isValidFlag(prevState) ? 1 : 0, 1504041039, -1830286040, -68163561) != 0) {
                manager.activeCount.updateAndGet(v -> Math.max(v - 1, 0));
            }
            copy = new ArrayList<>(manager.tasks);
        }
        // Unlike cancelTask, the update is dispatched before startQueued, so listeners first see
        // the task at 1. startQueued dispatches again when it starts anything.
        manager.dispatchUpdate(copy);
        manager.startQueued(null);
    }

    /**
     * Progress report for a URL. A task not yet at 2 is switched to 2, saved and announced, and no
     * retry is considered. A task already at 2 only has its progress stored, and then a
     * RetryRunnable may be posted, subject to a per-URL time limit kept in lastAttemptTimes.
     */
    public static void startDownload(DownloadManager manager, String url, int progress) {
        int guard = JniBridge.x1(2096955730);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // The decision is carried out of the synchronized block as an int, so the second lock for
        // the copy and the dispatch are taken only when the state actually changed.
        int needRefresh;
        synchronized (manager.tasks) {
            DownloadItem task = manager.findTask(url);
            if (JniBridge.jo(task, 1920552561, -913234627, -1958062532) == null) return;
            if (JniBridge.ji(isRunningState(task.getState()) ? 1 : 0, -1155875032, -1132109373, 926802843) != 0) return;
            // Only this branch writes to storage. The state-2 path stores progress in memory and
            // does not call saveTask.
            if (!JniBridge.jeq(task.getState(), 2, 456131442, -1808944708, -1077964866)) {
                task.setState(2);
                manager.saveTask(task);
                needRefresh = 1;
            } else {
                needRefresh = 0;
            }
            // Progress is set on both branches while the lock is still held, including the branch
            // that just switched the state.
            task.setProgress(progress);
        }
        if (JniBridge.ji(needRefresh, 1691155643, -194169075, -1610352954) != 0) {
            ArrayList<DownloadItem> copy;
            synchronized (manager.tasks) {
                copy = new ArrayList<>(manager.tasks);
            }
            manager.dispatchUpdate(copy);
            return;
        }

        long now = System.currentTimeMillis();
        Long lastAttempt = manager.lastAttemptTimes.get(url);
        // A RetryRunnable is posted unless all three of these hold: progress is below the
        // ConstEncrypt.a threshold, a time is stored for the URL, and less than the ConstEncrypt.b
        // interval has passed since that time. Example: two low reports for the same URL arrive
        // within the interval. The first finds no stored time, posts and records now; the second
        // finds that time and is skipped.
        if (JniBridge.ji(!JniBridge.jge(progress, ConstEncrypt.a(309072495, 583937915), 660187670, -466387351, -204936945)
                && JniBridge.jo(lastAttempt, -903976382, -1861185873, 1806490013) != null
                && now - lastAttempt.longValue() < ConstEncrypt.b(3162524626948869361L, 8130041117301567817L) ? 0
                : 1, -1575940543, 1133402438, -784504201) != 0) {
            // The time is recorded before the next check, which may remove it again straight away.
            manager.lastAttemptTimes.put(url, now);
            // When the jlt check of progress against the second ConstEncrypt.a value fails, the
            // stored time is removed. A later low report for the same URL is then not held back by
            // this one.
            if (!JniBridge.jlt(progress, ConstEncrypt.a(-811970311, -13079059), 190059309, 148439367, 858730266)) {
                manager.lastAttemptTimes.remove(url);
            }
            // RetryRunnable kind 10 carries the manager, URL and progress and runs on the main
            // thread.
            manager.mainHandler.post(new RetryRunnable(manager, url, progress, 10));
        }
    }

    /**
     * Completion report. A task at the ConstEncrypt.a state returns unchanged. A task not yet at 3
     * is moved to 3 with the ConstEncrypt.a progress value, and its slot is released when
     * MiscUtils.isValidFlag accepted the old state. A task already at 3 skips that block, but its
     * size is still checked and it is saved again.
     */
    public static void finishTask(DownloadManager manager, String url) {
        String title;
        ArrayList<DownloadItem> copy;
        synchronized (manager.tasks) {
            DownloadItem task = manager.findTask(url);
            if (JniBridge.jo(task, 1931670714, -354886925, -1453845703) == null) return;
            int prevState = task.getState();
            if (JniBridge.jeq(prevState, ConstEncrypt.a(-396902630, -654998932), 1222575308, -863568197, -1258567929)) return;
            if (!JniBridge.jeq(prevState, 3, 1283632876, 926045018, 1259520198)) {
                StringEncrypt.r(new int[]{17611, 15611, 9097, 19948, 61074, 48766}, 176450129);
                StringEncrypt.r(new int[]{2796, 45990, 11229, 18696, 48357, 52456, 8312, 2076, 49853}, 176450129);
                DownloadAdapter.statusText(prevState);
                Logger2.log();
                task.setState(3);
                task.setProgress(ConstEncrypt.a(1900850553, 1106153581));
                if (JniBridge.ji(MiscUtils.isValidFlag(prevState) ? 1 : 0, -2084052625, 489140887, -1371378040) != 0) {
                    manager.activeCount.updateAndGet(v -> Math.max(v - 1, 0));
                }
            }
            // updateTaskSize runs inside the lock and only after the state is 3, because it
            // returns at once for any other state.
            manager.updateTaskSize(task);
            manager.saveTask(task);
            title = task.getTitle();
            copy = new ArrayList<>(manager.tasks);
        }
        // The freed slot is offered to waiting tasks before the update is dispatched.
        manager.startQueued(null);
        manager.dispatchUpdate(copy);
        // The title notice runs outside the lock. notifyTitleChanged gathers every task with this
        // title again and hands them to an ApiCallTask on the executor.
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -1724071986, 1117411045, -352005029) == 0) {
            manager.notifyTitleChanged(title);
        }
    }

    /**
     * Moves a task to 2 and saves it without calling an engine or startQueued. Only a move from
     * state 1 adds to activeCount. A task already at 2, or in any other state that isRunningState
     * does not accept, becomes 2 with no change to the count.
     */
    public static void queueTask(DownloadManager manager, String url) {
        ArrayList<DownloadItem> copy;
        synchronized (manager.tasks) {
            DownloadItem task = manager.findTask(url);
            if (JniBridge.jo(task, 1639909984, -142269919, -1499982543) == null) return;
            if (JniBridge.ji(isRunningState(task.getState()) ? 1 : 0, 785170805, 1952237565, 1781677048) != 0) return;
            int prevState = task.getState();
            task.setState(2);
            manager.saveTask(task);
            if (JniBridge.jeq(prevState, 1, 1716236016, 1836461222, 1000324902)) manager.activeCount.incrementAndGet();
            copy = new ArrayList<>(manager.tasks);
        }
        manager.dispatchUpdate(copy);
    }

    /**
     * Moves a task to 4. A task already at 5, 4 or the ConstEncrypt.a state is left alone, so a
     * repeated failure report for the same URL does nothing. The error string is not stored on the
     * task.
     */
    public static void failTask(DownloadManager manager, String url, String error) {
        ArrayList<DownloadItem> copy;
        synchronized (manager.tasks) {
            DownloadItem task = manager.findTask(url);
            if (JniBridge.jo(task, -481013152, -580029271, 245046201) == null) return;
            int prevState = task.getState();
            if (JniBridge.jeq(prevState, 5, 1519551729, -1706255652, -260299939)
                    || JniBridge.jeq(prevState, ConstEncrypt.a(1718107666, 1456079716), 491693911, 585656154, 251985277)
                    || JniBridge.jeq(prevState, 4, 1345689252, 961003957, 1506830945)) return;

            StringEncrypt.r(new int[]{17611, 15611, 60700, 42003, 61074, 48766}, 176450129);
            StringEncrypt.r(new int[]{2796, 45990}, 176450129);

            Logger2.log();

            // MiscUtils.isValidFlag must see the state before it becomes 4, or the slot held by the failed task
            // would never be released.
            int wasActive = MiscUtils.isValidFlag(task.getState()) ? 1 : 0;
            task.setState(4);
            manager.saveTask(task);
            if (JniBridge.ji(wasActive, -840392808, 1853826215, -1825208753) != 0) {
                manager.activeCount.updateAndGet(v -> Math.max(v - 1, 0));
            }
            copy = new ArrayList<>(manager.tasks);
        }
        // Once the lock is released, startQueued may give the freed slot to the next task at 1 in
        // list order.
        manager.startQueued(null);
        manager.dispatchUpdate(copy);
    }

    /**
     * Toggles a task according to its current state. State 1 or 2 maps to 5, and 4, 5 or 8 map to
     * 2. State 9 maps to the ConstEncrypt.a value, and any other state maps to itself. Only
     * targets 2 and 5 lead to any action.
     */
    public final void applyStateChange(DownloadItem task) {
        if (JniBridge.jo(task, 288226639, 1430147062, 1957793737) != null) {
            String url = task.getUrl();
            int state = task.getState();
            int targetState;
            if (state != 1 && state != 2) {
                if (state != 4 && state != 5 && state != 8) {
                    if (state != 9) {
                        targetState = state;
                    } else {
                        targetState = ConstEncrypt.a(574547690, 312269725);
                    }
                } else {
                    targetState = 2;
                }
            } else {
                targetState = 5;
            }

            StringEncrypt.r(new int[]{21444, 51072, 13838, 41089, 35429, 61698, 12480, 23005, 49831, 42459}, 176450129);
            StringEncrypt.r(new int[]{2796, 45990, 10070, 32177, 39966, 56927, 16451, 2054}, 176450129);
            DownloadAdapter.statusText(state);
            StringEncrypt.r(new int[]{2796, 45990, 13838, 25084, 39966, 56927, 16451, 2054}, 176450129);
            DownloadAdapter.statusText(targetState);
            Logger2.log();

            // For target 2 the old state picks the route. A task at 4, or at the ConstEncrypt.a
            // value, goes through restartTask, which starts again from progress 0. A task at 5 or
            // 8 goes through scheduleTask, which also checks the engine's stored entry first.
            // Example: a task at 4 reaches restartTask, while one at 5 reaches scheduleTask.
            if (targetState == 2) {
                if (!JniBridge.jeq(state, 4, -819527637, -2141741905, 2144510452) && !JniBridge.jeq(state,
                        ConstEncrypt.a(-134975219, -950645643), -1510304069, -1484324187, 853518702)) {
                    scheduleTask(url);
                    return;
                }
                restartTask(url);
                return;
            }
            // Targets other than 2 and 5, meaning unchanged states and the mapping for 9, only
            // lead to log calls. Nothing is saved and no update is dispatched.
            if (targetState != 5) {
                StringEncrypt.r(new int[]{17613, 54953, 6916, 22904, 39966, 56927, 53013, 27460, 49831, 42459}, 176450129);
                DownloadAdapter.statusText(state);
                StringEncrypt.r(new int[]{2784, 45995, 30779, 12252}, 176450129);
                DownloadAdapter.statusText(targetState);
                Logger2.log();
                return;
            }
            // The stop path looks the URL up again in the list and works on that entry; if the URL
            // is no longer listed, nothing happens.
            DownloadItem found = findTask(url);
            if (JniBridge.jo(found, -804320191, -1637662465, 2127458766) != null) {
                int prev = found.getState();
                // The engine is told first: queueManager.removeTask for a segmented task,
                // simpleManager.cancelTask otherwise. The state is set to 5 and saved only after
                // that call.
                if (JniBridge.ji(found.isSegmented() ? 1 : 0, 1343186907, 790904808, 1334404419) != 0) {
                    queueManager.removeTask(url);
                } else {
                    simpleManager.cancelTask(url);
                }
                found.setState(5);
                saveTask(found);
                // prev was read before setState, so the release depends on the state the task held
                // while it was active.
                if (JniBridge.ji(MiscUtils.isValidFlag(prev) ? 1 : 0, -98254053, 1669441666, -1459136791) != 0) {
                    activeCount.updateAndGet(v -> Math.max(v - 1, 0));
                }
                ArrayList<DownloadItem> copy;
                synchronized (tasks) {
                    copy = new ArrayList<>(tasks);
                }
                // Unlike cancelTask, the update is dispatched before startQueued, so listeners see
                // the task at 5 before any task that replaces it.
                dispatchUpdate(copy);
                startQueued(null);
            }
        }
    }

    /**
     * Fast path: the position from indexByUrl is used only when it lies within the list and the
     * item there still has this URL. Otherwise a linear scan returns the first match, or null.
     * Example: tasks [a, b, c] indexed {a:0, b:1, c:2}. If a were removed without rebuildIndex,
     * looking up c would read position 2, which is out of range for the two-item list, and the
     * scan would find c at position 1.
     */
    public final DownloadItem findTask(String url) {
        // This check of the URL with TextUtils.isEmpty is passed through JniBridge.ji. On the
        // nonzero branch, null is returned before the lock is taken.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1309652954, -2066236552, -92655150) != 0) return null;
        synchronized (tasks) {
            Integer idx = indexByUrl.get(url);
            if (JniBridge.jo(idx, 1243751367, -2059408980, -4196581) != null && idx.intValue() >= 0
                    && !JniBridge.jge(idx, tasks.size(), -613357421, 1370705332, -1168009129)) {
                DownloadItem item = tasks.get(idx);
                if (JniBridge.ji(url.equals(item.getUrl()) ? 1 : 0, 262346518, -669941531, -418338173) != 0) return item;
            }
            Iterator<DownloadItem> iter = tasks.iterator();
            while (JniBridge.ji(iter.hasNext() ? 1 : 0, 1132436717, -1675030261, -269176682) != 0) {
                DownloadItem task = iter.next();
                if (JniBridge.ji(url.equals(task.getUrl()) ? 1 : 0, 1591303532, -59850044, -1844075816) != 0) return task;
            }
            return null;
        }
    }

    /**
     * Deletes a task everywhere, in this order. It marks the task with the ConstEncrypt.a state
     * and releases its slot, and has its engine drop, mark and delete that engine's record and
     * folder. It then deletes the folder under downloadDir and sends a title notice. Finally it
     * removes the task from tasks, rebuilds the index, drops taskStore's entry and dispatches.
     */
    public final void removeTask(String url) {
        int guard = JniBridge.x1(1744924262);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1019491402, 146289265, -81673033) != 0) return;
        Iterator<DownloadItem> iter = tasks.iterator();
        DownloadItem task;
        // Linear search outside the lock. It ends with task set to the first item whose getUrl
        // equals url, or with task set to null once the iterator has no more items.
        do {
            if (JniBridge.ji(iter.hasNext() ? 1 : 0, -2103806651, 360842927, -1480962406) == 0) {
                task = null;
                break;
            }
            task = iter.next();
        } while (JniBridge.ji(task.getUrl().equals(url) ? 1 : 0, -2127898468, -948718839, 1996183269) == 0);
        if (JniBridge.jo(task, -1783880040, 1091378836, -469564036) == null) return;

        int wasState = task.getState();
        // The state changes here, but the task stays in tasks until the end. That is why the
        // notifyTitleChanged call further down still includes it among the tasks with its title.
        task.setState(ConstEncrypt.a(1305151384, 2104048366));
        if (JniBridge.ji(MiscUtils.isValidFlag(wasState) ? 1 : 0, 155154614, 367343004, 746090586) != 0) {
            activeCount.updateAndGet(v -> Math.max(v - 1, 0));
        }

        // The engine-side cleanup is chosen by isSegmented, like every other engine call in this
        // class.
        if (JniBridge.ji(task.isSegmented() ? 1 : 0, 414079364, 1554165828, 1957614768) != 0) {
            DownloadCache queue = queueManager;
            String queueDir = queue.cacheDir;
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1212601768, 485949036, -1678907068) == 0) {
                // The stored record's status is set before the queue entry is stopped and dropped
                // from the waiting queue pendingTasks.
                RequestRecord record = queue.findTask(url);
                if (JniBridge.jo(record, -363064273, -789680168, 168838791) != null) {
                    record.pageIndex = ConstEncrypt.a(-153437956, -965180022);
                }
                // The engine removes the URL from its running work before the waiting queue is
                // filtered. removeIf drops each pending entry that UrlMatcher with kind 2 accepts.
                queue.removeTask(url);
                queue.pendingTasks.removeIf(new UrlMatcher(url, 2));
                // The folder is read from the record looked up again after removal. When it has no
                // folder, the URL-based path from Logger2.getDirFile is used instead.
                RequestRecord remaining = queue.findTask(url);
                String folder;
                if (JniBridge.jo(remaining, 1360587608, -1201834977, -639131081) != null) {
                    folder = remaining.fileName;
                } else {
                    folder = StringEncrypt.r(new int[0], 1710583660);
                }
                File taskDir;
                if (JniBridge.ji(TextUtils.isEmpty(folder) ? 1 : 0, -1222303790, 1119838217, -986168661) == 0) {
                    // When a folder name is found, the path is built from queueDir, that folder
                    // and Logger2.keyFor(url). This matches the layout used for downloadDir.
                    taskDir = new File(Logger2.buildPath(queueDir, folder, Logger2.keyFor(url)));
                } else {
                    taskDir = Logger2.getDirFile(queueDir, url);
                }
                if (JniBridge.jo(taskDir, -1719450710, -1224526443, 505563983) != null
                        && JniBridge.ji(taskDir.exists() ? 1 : 0, 2129947090, 1251787693, 80385807) != 0) {
                    // The result of OfflineCache.deleteTree only chooses which StringEncrypt.r
                    // text goes into the log. A failed delete does not stop the rest of the
                    // removal.
                    int deleted = OfflineCache.deleteTree(taskDir) ? 1 : 0;
                    StringEncrypt.r(new int[]{49703, 48933, 57999, 46344, 29754, 9377, 37957, 49216, 15837, 29130,
                            63823, 46073}, 1710583660);
                    if (JniBridge.ji(deleted, -160530209, 1267447448, -1924723913) != 0) {
                        StringEncrypt.r(new int[]{61975, 31710}, 1710583660);
                    } else {
                        StringEncrypt.r(new int[]{51510, 42084}, 1710583660);
                    }
                    StringBuilders.logFile(new int[]{36907, 10593, 28461, 60095, 29781, 9401}, 1710583660, taskDir);
                }
                // The record is dropped from queue.store. The refresh notice is posted only when a
                // dispatcher is attached and a record existed before removal.
                queue.store.removeEntry(url);
                if (JniBridge.jo(queue.listener, 1368226398, -1903482903, -274439993) != null
                        && JniBridge.jo(record, -417592436, 1139711337, -1806652523) != null) {
                    queue.mainHandler.post(queue.listener.presenter::refresh);
                }
            }
        } else {
            // Non-segmented cleanup. The engine is asked to cancel and to drop the URL from its
            // queue before its stored entry is marked.
            DownloadManager2 simple = simpleManager;
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -707470273, -1612213733, 2056352596) == 0) {
                simple.cancelTask(url);
                simple.removeFromQueue(url);
                OfflineCache store = simple.store;
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 307115313, -1112343914, -1621167401) == 0) {
                    // The simple manager's status is marked in the first place found: the
                    // in-memory DownloadItem4 entry, then the RequestRecord record, then the metadata file on disk.
                    // Each found entry gets the status from ConstEncrypt.a, is persisted, and
                    // leaves its map.
                    DownloadItem4 entry = (DownloadItem4) ((ConcurrentHashMap) store.items).get(url);
                    if (JniBridge.jo(entry, -749557089, 1108656152, -1578870793) != null) {
                        entry.status = ConstEncrypt.a(-871062274, -55142008);
                        store.saveItem(entry);
                        ((ConcurrentHashMap) store.items).remove(url);
                    } else {
                        RequestRecord record = (RequestRecord) ((ConcurrentHashMap) store.cache).get(url);
                        if (JniBridge.jo(record, -1281476100, 1623344270, -469876734) != null) {
                            record.pageIndex = ConstEncrypt.a(-302240927, -581036521);
                            store.saveEntry(record);
                            ((ConcurrentHashMap) store.cache).remove(url);
                        } else {
                            // The third fallback edits the metadata file directly when neither
                            // in-memory map holds the URL. The file is named by StringEncrypt.r
                            // and lies inside the URL-based folder under store.rootDir.
                            File entryDir = Logger2.getDirFile((String) store.rootDir, url);
                            if (JniBridge.jo(entryDir, -1361461369, -105997980, 1742019475) != null) {
                                File metaFile = new File(entryDir,
                                        StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711,
                                                65069, 13485, 21501, 38323, 57111, 26997}, 297156098));
                                if (JniBridge.ji(metaFile.exists() ? 1 : 0, -1611007242, 1172224876, -360350486) != 0) {
                                    String json = PrefsProvider.readFileText(metaFile);
                                    if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 1689517156, 1787672372,
                                            1050441248) == 0) {
                                        try {
                                            // The whole JSON file is parsed, one field is set to
                                            // the ConstEncrypt.a status, and the file is written
                                            // back through PrefsProvider.writeFileStrict. A
                                            // JSONException from parsing or from put skips the
                                            // write, so a malformed file is left as it was and
                                            // only a log call follows.
                                            JSONObject object = new JSONObject(json);
                                            object.put(StringEncrypt.r(new int[]{64732, 17821, 36363, 55783, 6306},
                                                    297156098), ConstEncrypt.a(1104461657, 1903591983));
                                            PrefsProvider.writeFileStrict(metaFile, object.toString());
                                            StringEncrypt.r(new int[]{41129, 2834, 56523, 45460, 37751, 1547, 60388,
                                                    44137, 41622, 21422, 38397}, 297156098);
                                            Logger2.log();
                                        } catch (JSONException e) {
                                            StringEncrypt.r(new int[]{41129, 2834, 56523, 45460, 37751, 1547, 60388,
                                                    44137, 41622, 3222, 52197, 57163, 26938}, 297156098);
                                            e.getMessage();
                                            Logger2.log();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The per-task folder in the simple manager's directory is chosen from info.getFolder()
                // when present, otherwise from the URL. It is deleted through DownloadManager2.deleteRecursively.
                DownloadItem4 info = simple.findTask(url);
                File taskDir;
                if (JniBridge.jo(info, -859172359, -1115874206, 1091907819) != null
                        && JniBridge.jo(info.getFolder(), -134705236, 1595059890, -1740104594) != null) {
                    // The path comes from simple.cacheDir, the stored folder and
                    // Logger2.keyFor(url), which is the same layout as the queue branch uses.
                    taskDir = new File(Logger2.buildPath(simple.cacheDir, info.getFolder(), Logger2.keyFor(url)));
                } else {
                    taskDir = Logger2.getDirFile(simple.cacheDir, url);
                }
                if (JniBridge.jo(taskDir, 1551749009, -147450271, -1679170432) != null
                        && JniBridge.ji(taskDir.exists() ? 1 : 0, -422059448, -1796652386, 1117560230) != 0) {
                    DownloadManager2.deleteRecursively(taskDir);
                }
            }
        }

        // Whichever engine the task used, its folder under downloadDir is also deleted with this
        // class's deleteRecursively. The path is built from the title when getTitle passes the
        // JniBridge.jo check, and otherwise from the URL alone.
        File taskDir;
        if (JniBridge.jo(task.getTitle(), -86932769, -360210170, 552869545) != null) {
            taskDir = new File(Logger2.buildPath(downloadDir, task.getTitle(), Logger2.keyFor(url)));
        } else {
            taskDir = Logger2.getDirFile(downloadDir, url);
        }
        if (JniBridge.jo(taskDir, -268093788, 158163113, -909481091) != null
                && JniBridge.ji(taskDir.exists() ? 1 : 0, 1876493354, -10716058, -1608039108) != 0) {
            deleteRecursively(taskDir);
        }

        // The title is read again here, and the notice is sent before the task leaves the list.
        String title = task.getTitle();
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -791907193, 1197191652, -1489635309) == 0) {
            notifyTitleChanged(title);
        }

        // Removal and rebuildIndex happen under one lock. findTask takes the same lock, so it
        // never reads positions from the longer list against the shorter one.
        synchronized (tasks) {
            tasks.remove(task);
            rebuildIndex();
        }
        // The manager's own store entry is dropped only after the engine stores and folders have
        // been handled.
        taskStore.removeEntry(url);

        ArrayList<DownloadItem> copy;
        synchronized (tasks) {
            copy = new ArrayList<>(tasks);
        }
        // The final snapshot is copied under the lock after the removal, so listeners receive the
        // list without the task.
        dispatchUpdate(copy);
    }

    /**
     * Starts a task now if a slot is free, and otherwise sets it to 1. Example: with maxRunning 3
     * and activeCount 3 the task goes to 1 and waits for startQueued. With activeCount 2 it is set
     * to 2, the count becomes 3, and its engine is asked to run it. A task already at 2 returns at
     * once.
     */
    public final void scheduleTask(String url) {
        DownloadItem task = findTask(url);
        if (JniBridge.jo(task, -2018023205, -1816082899, 617976710) == null
                || JniBridge.jeq(task.getState(), 2, 396848918, 1423948763, 1943726525)) return;

        // The labelled block lets the segmented path leave with break once it has handled the URL.
        // Every exit, including the case with no free slot, reaches the save and dispatch below.
        scheduled:
        {
            if (!JniBridge.jge(activeCount.get(), maxRunning, -597217428, -255723699, 470082897)) {
                task.setState(2);
                activeCount.incrementAndGet();
                if (JniBridge.ji(task.isSegmented() ? 1 : 0, 1126077684, -2015044948, -195529944) != 0) {
                    DownloadCache queue = queueManager;
                    // The queue engine's monitor is held while its activeKeys, pendingTasks and
                    // store are examined and changed. The decision therefore happens as one step
                    // for any code that also synchronizes on queue.
                    synchronized (queue) {
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1193996030, 1581981199, 700697985) == 0) {
                            StringEncrypt.r(new int[]{61541, 28748, 57999, 46344, 29754, 9377, 37957, 49216, 22624,
                                    16156}, 1710583660);
                            Logger2.log();
                            // A URL already in the running set queue.activeKeys is only logged.
                            if (JniBridge.ji(queue.activeKeys.contains(url) ? 1 : 0, -477890320, -20096369, 770481935) == 0) {
                                // Scans pendingTasks for the URL. If the iterator runs out first,
                                // the stored-record branch below decides what happens and then
                                // breaks out of the labelled block. If a pending entry matches,
                                // the loop ends early, only a log call follows, and nothing is
                                // added, because the URL is already waiting.
                                Iterator iter = queue.pendingTasks.iterator();
                                do {
                                    if (JniBridge.ji(iter.hasNext() ? 1 : 0, 1967405334, -1488413127, -491873697)
                                            == 0) {
                                        // pageIndex is compared and set below in the same way task
                                        // states are compared and set elsewhere in this class.
                                        RequestRecord record = queue.store.getEntry(url);
                                        if (JniBridge.jo(record, 2046120785, -1480061743, -291544336) != null) {
                                            // A stored record at 5, 4 or the state from
                                            // ConstEncrypt.a is reset to 1, persisted, queued
                                            // again, reported through TaskRunnable, and the queue is kicked
                                            // with queue.evictExcess().
                                            if (!JniBridge.jeq(record.pageIndex, 5, 272537759, -266982352, -796227105)
                                                    && !JniBridge.jeq(record.pageIndex, 4, 28973155, -407689144, -693432997)
                                                    && !JniBridge.jeq(record.pageIndex, ConstEncrypt.a(1010349864, 211454544),
                                                    1041115011, 1610008978, 1364906849)) {
                                                // A record already at 3 is not requeued. Only an TaskRunnable
                                                // notice of kind 2 is posted, when a dispatcher is
                                                // attached.
                                                if (JniBridge.jeq(record.pageIndex, 3, -1065016012, 1737661574, -1749711678)) {
                                                    StringEncrypt.r(new int[]{57084, 31712, 48944, 61111, 5759, 56213,
                                                            48990, 1505, 14392, 26161}, 1710583660);
                                                    Logger2.log();
                                                    if (JniBridge.jo(queue.listener, 165861316, 557225672, 410418300) != null) {
                                                        queue.mainHandler.post(new TaskRunnable(queue, record, 2));
                                                    }
                                                } else {
                                                    StringEncrypt.r(new int[]{57084, 31712, 36980, 54586, 14946, 46235,
                                                            36534, 62083, 343, 16134, 63829}, 1710583660);
                                                    Logger2.log();
                                                    // Neither running nor queued: handed over as
                                                    // startQueued does, so the slot taken above runs.
                                                    queue.addTask(url, task.getTitle(), task.getName(), task.getCover(), null, true);
                                                }
                                            } else {
                                                // The reset to 1 is saved before the record is
                                                // offered to pendingTasks, so the store and the
                                                // queue agree while evictExcess runs.
                                                record.pageIndex = 1;
                                                queue.store.saveEntry(record);
                                                queue.pendingTasks.offer(record);
                                                if (JniBridge.jo(queue.listener, -1532712803, 693952768, -1118145299) != null) {
                                                    queue.mainHandler.post(new TaskRunnable(queue, record, 0));
                                                }
                                                queue.evictExcess();
                                            }
                                        } else {
                                            StringEncrypt.r(new int[]{62073, 26444, 45298, 64448, 9934, 56213, 48990,
                                                    65076, 14392, 26161, 63823, 46073}, 1710583660);
                                            Logger2.log();
                                            // With no stored record, the engine receives a new
                                            // entry built from the task's title, name and cover,
                                            // as startQueued does.
                                            queue.addTask(url, task.getTitle(), task.getName(), task.getCover(), null, true);
                                        }
                                        break scheduled;
                                    }
                                } while (JniBridge.ji(url.equals(((RequestRecord) iter.next()).getUrl()) ? 1 : 0, 258803216,
                                        708200862, 368669438) == 0);
                                StringEncrypt.r(new int[]{57084, 31712, 48944, 57875, 57968, 30350, 38035, 28141, 15802,
                                        43068, 26808, 60116, 26697, 5486}, 1710583660);
                                Logger2.log();
                            } else {
                                StringEncrypt.r(new int[]{57084, 31712, 48944, 52212, 9031, 27282, 21955, 56524, 42838,
                                        23260, 28277, 54203, 23743}, 1710583660);
                                Logger2.log();
                            }
                        }
                    }
                } else {
                    DownloadManager2 simple = simpleManager;
                    synchronized (simple) {
                        // In this branch a nonzero JniBridge.x result throws one of four
                        // exceptions, chosen by the value, out of the synchronized block. The save
                        // and dispatch below are then skipped.
                        int guard = JniBridge.x(-2078223758);
                        if (guard != 0) {
                            if (guard == 1) {
                                throw new RuntimeException();
                            }
                            if (guard == 2) {
                                throw new Error();
                            }
                            if (guard != 3) {
                                throw new UnsupportedOperationException();
                            }
                            throw new IllegalStateException();
                        }
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1910372693, 118961780, -1181282897) == 0) {
                            DownloadItem4 info = simple.findTask(url);
                            // The simple manager requeues entries at 5, 4 or the state from
                            // ConstEncrypt.a. Any other entry, or none, goes to startDownload as in
                            // startQueued, so the slot taken above runs.
                            if (JniBridge.jo(info, -2041859529, 2127918941, -935528422) != null && (JniBridge.jeq(info.getStatus(),
                                    5, -1167074589, -1270692480, 1049567763)
                                    || JniBridge.jeq(info.getStatus(), 4, -1483576815, -1574135113, 891080150)
                                    || JniBridge.jeq(info.getStatus(), ConstEncrypt.a(-1918950202, -1120069186), -1085314589,
                                    -1941117116, 60928983))) {
                                info.status = 1;
                                simple.store.saveItem(info);
                                simple.pendingQueue.offer(info);
                                simple.schedule(info);
                                simple.drainQueue();
                            } else {
                                simple.startDownload(url, task.getTitle(), task.getName(), task.getCover());
                            }
                        }
                    }
                }
            } else {
                // No free slot: the task goes to 1 with no engine call, and a later startQueued
                // picks it up in list order once a slot is freed.
                task.setState(1);
            }
        }
        // saveTask runs on every normal path out of the labelled block, whether the task is now at
        // 2 or at 1.
        saveTask(task);
        ArrayList<DownloadItem> copy;
        synchronized (tasks) {
            copy = new ArrayList<>(tasks);
        }
        dispatchUpdate(copy);
    }

    public final void recountActive() {
        // Iterates the copy-on-write list without taking its lock; the iterator sees the list as
        // it was when the iterator was created.
        int count = 0;
        // Recounts from scratch with MiscUtils.isValidFlag. This corrects any drift in activeCount left by earlier
        // incremental adjustments.
        Iterator<DownloadItem> iter = tasks.iterator();
        while (JniBridge.ji(iter.hasNext() ? 1 : 0, -1176323802, -690272254, 1604045908) != 0) {
            // Example: if MiscUtils.isValidFlag accepts the states of two tasks out of five,
            // activeCount becomes 2, whatever it was before.
            if (JniBridge.ji(MiscUtils.isValidFlag(iter.next().getState()) ? 1 : 0, 1841432444, -2068438351, -640280387) != 0) {
                count++;
            }
        }
        activeCount.set(count);
    }

    /**
     * Answers whether any task whose title equals this one, compared case-sensitively, is at 2 or
     * 1, and stops at the first such task. A nonzero JniBridge.x2 result gives false, as does the
     * nonzero branch of the isEmpty check on the title.
     */
    public final boolean isTitleActive(String title) {
        int guard = JniBridge.x2(-544409081);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return false;
                    }
                    no2.uu();
                    return false;
                }
                bp0.fu();
                return false;
            }
            no2.qx();
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 262868220, -1450491168, -1769835668) != 0) return false;
        synchronized (tasks) {
            Iterator<DownloadItem> iter = tasks.iterator();
            while (JniBridge.ji(iter.hasNext() ? 1 : 0, 2136127472, -1590098356, -288781108) != 0) {
                DownloadItem task = iter.next();
                if (JniBridge.ji(title.equals(task.getTitle()) ? 1 : 0, -1234420512, -1057803202, 1178416558) == 0) continue;
                int state = task.getState();
                if (JniBridge.jeq(state, 2, -721656032, 2122537899, -1696792069)
                        || JniBridge.jeq(state, 1, -105715700, 436373631, -753771261)) return true;
            }
            return false;
        }
    }

    /**
     * Sends listeners a fresh snapshot without changing any task. The copy is taken under the
     * lock, so it reflects one consistent moment.
     */
    public final void refresh() {
        int guard = JniBridge.x(-2144579029);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        ArrayList<DownloadItem> copy;
        synchronized (tasks) {
            copy = new ArrayList<>(tasks);
        }
        dispatchUpdate(copy);
    }

    /**
     * Delivery never runs on the caller's thread. The snapshot is wrapped in TaskRunnable4 kind 24
     * and posted to the main looper. Every caller passes a copy taken under the tasks lock, so
     * later changes to tasks do not alter what is delivered.
     */
    public final void dispatchUpdate(ArrayList<DownloadItem> snapshot) {
        int guard = JniBridge.x(-960030122);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        TaskRunnable4 runnable = new TaskRunnable4(24, this, snapshot);
        mainHandler.post(runnable);
    }

    /**
     * Fills free slots from tasks at 1, in list order. When onlyUrls is not null, only tasks whose
     * URL it contains are considered; every caller in this class passes null. The slot count is
     * computed with JniBridge.g from maxRunning and the current activeCount. Example: with
     * activeCount already at maxRunning, 3 of 3, the check fails and the method returns without
     * changing anything.
     */
    public final void startQueued(HashSet<String> onlyUrls) {
        int guard = JniBridge.x1(2146625007);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        ArrayList<DownloadItem> pending = new ArrayList<>();
        synchronized (tasks) {
            int active = activeCount.get();
            if (!JniBridge.jlt(active, maxRunning, -571267241, -1770317774, 2066350613)) return;

            int canStart = JniBridge.g(maxRunning, active);
            int started = 0;

            Iterator<DownloadItem> iter = tasks.iterator();
            while (JniBridge.ji(iter.hasNext() ? 1 : 0, -627957298, -949651164, 760571290) != 0) {
                DownloadItem task = iter.next();
                if (!JniBridge.jlt(started, canStart, 1044361864, 413550157, 373017013)) break;
                // A task is skipped if it is not at 1, or if onlyUrls is given and does not
                // contain its URL. The loop stops once started reaches canStart.
                if (!JniBridge.jeq(task.getState(), 1, -552969258, 885390356, -613573966)
                        || JniBridge.jo(onlyUrls, 858005531, -1391656028, -1366614321) != null
                        && JniBridge.ji(onlyUrls.contains(task.getUrl()) ? 1 : 0, -1671795167, -1902555222, 576789755) == 0) {
                    continue;
                }
                // State, save and count are updated together under the lock, so two concurrent
                // startQueued calls cannot both hand out the same free slot.
                task.setState(2);
                saveTask(task);
                activeCount.incrementAndGet();
                pending.add(task);
                started++;
            }
        }

        // The engines are called only after the lock is released, so a slow engine call does not
        // block findTask or other list users.
        Iterator<DownloadItem> pendingIter = pending.iterator();
        while (JniBridge.ji(pendingIter.hasNext() ? 1 : 0, 881974528, 514908699, 444793451) != 0) {
            DownloadItem task = pendingIter.next();
            if (JniBridge.ji(task.isSegmented() ? 1 : 0, -131574189, -518134648, 697798571) != 0) {
                queueManager.addTask(task.getUrl(), task.getTitle(), task.getName(), task.getCover(), null, true);
            } else {
                simpleManager.startDownload(task.getUrl(), task.getTitle(), task.getName(), task.getCover());
            }
        }

        // A snapshot is dispatched only when at least one task was started; a call that starts
        // nothing sends no update.
        if (JniBridge.ji(pending.isEmpty() ? 1 : 0, -2103304223, -1399016269, 513578530) == 0) {
            ArrayList<DownloadItem> copy;
            synchronized (tasks) {
                copy = new ArrayList<>(tasks);
            }
            dispatchUpdate(copy);
        }
    }

    /**
     * Stops all work in both engines, then puts the manager's tasks at 2 back to 1 and starts them
     * again up to maxRunning. The simple engine is cleared under its own monitor first, then the
     * queue engine, and the manager's task list last.
     */
    public final void clearAll() {
        int guard = JniBridge.x1(-1869757898);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        DownloadManager2 simple = simpleManager;
        synchronized (simple) {
            int innerGuard = JniBridge.x(-2104221893);
            if (innerGuard != 0) {
                if (innerGuard == 1) {
                    throw new RuntimeException();
                }
                if (innerGuard == 2) {
                    throw new Error();
                }
                if (innerGuard != 3) {
                    throw new UnsupportedOperationException();
                }
                throw new IllegalStateException();
            }
            // Iterates over a copy so changes to simple.tasks during the loop do not affect
            // iteration. Every active entry gets cancelTask, and then the waiting queue is emptied.
            Iterator activeIter = new ArrayList<>(simple.tasks).iterator();
            while (JniBridge.ji(activeIter.hasNext() ? 1 : 0, 1576293869, -1434018784, -942607171) != 0) {
                simple.cancelTask(((DownloadItem4) activeIter.next()).url);
            }
            simple.pendingQueue.clear();
        }
        // waiting is read before the guard. A nonzero guard returns early, which skips the whole
        // queue-engine part as well as the reset of the manager's tasks.
        DownloadCache queue = queueManager;
        ConcurrentLinkedQueue waiting = queue.pendingTasks;
        int queueGuard = JniBridge.x(1163362422);
        if (queueGuard != 0) {
            if (queueGuard != 1) {
                if (queueGuard != 2) {
                    if (queueGuard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        StringEncrypt.r(new int[]{63109, 31005, 32898, 53810, 29730, 9386, 56043, 37593, 5793, 28061}, 1710583660);
        Logger2.log();
        // The running set is copied for the same reason before every running queue URL gets removeTask.
        Iterator runningIter = new ArrayList<>(queue.activeKeys).iterator();
        while (JniBridge.ji(runningIter.hasNext() ? 1 : 0, -911031103, -1959628463, 1914865888) != 0) {
            queue.removeTask((String) runningIter.next());
        }
        Iterator waitingIter = waiting.iterator();
        while (JniBridge.ji(waitingIter.hasNext() ? 1 : 0, 847766263, 1322267505, 1291185398) != 0) {
            RequestRecord record = (RequestRecord) waitingIter.next();
            // Each waiting record is set to 5 and saved before the queue is cleared, so the stored
            // state of every dropped record shows it was stopped.
            record.pageIndex = 5;
            queue.store.saveEntry(record);
        }
        waiting.clear();
        // The queue manager's activeCount is not reset: each running task gives its slot back
        // through finishTask as it stops.
        // Tasks at 2 go back to 1. After recountActive corrects activeCount, startQueued starts
        // them again up to maxRunning.
        Iterator<DownloadItem> taskIter = tasks.iterator();
        while (JniBridge.ji(taskIter.hasNext() ? 1 : 0, -1312327162, 799680297, -1362141089) != 0) {
            DownloadItem task = taskIter.next();
            if (JniBridge.jeq(task.getState(), 2, 1541700075, -616311619, -1341812698)) {
                task.setState(1);
                saveTask(task);
            }
        }
        // recountActive must run before startQueued. Otherwise the slots held by tasks just reset
        // to 1 would still be counted and startQueued would find no room.
        recountActive();
        startQueued(null);
    }

    public final void saveTask(DownloadItem task) {
        // Persists by wrapper type. DownloadTaskInfo wraps a DownloadItem4 saved with saveItem, and DownloadItem2 wraps a RequestRecord saved with
        // saveEntry. Any other DownloadItem is not written.
        int isLegacy = JniBridge.ji(JniBridge.i(task, DownloadTaskInfo.class) ? 1 : 0, -534406978, 2011329726, -1486499472);
        OfflineCache store = taskStore;
        if (isLegacy != 0) {
            store.saveItem(((DownloadTaskInfo) task).task);
            return;
        }
        if (JniBridge.ji(JniBridge.i(task, DownloadItem2.class) ? 1 : 0, 143972376, -621907804, -489122356) != 0) {
            store.saveEntry(((DownloadItem2) task).item);
        }
    }

    /**
     * Starts a task again from progress 0. For a task at the ConstEncrypt.a state, the file at
     * getFilePath is deleted first; a failed delete or an exception is only logged, and the
     * restart goes on. Like scheduleTask, it takes a free slot or sets the task to 1. Unlike
     * scheduleTask, it hands the task straight to its engine without looking at the engine's
     * stored entry.
     */
    public final void restartTask(String url) {
        int guard = JniBridge.x2(-851771866);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        DownloadItem task = findTask(url);
        // A task already at 2 is left alone, so a restart cannot take a second slot for a task
        // that already holds one.
        if (JniBridge.jo(task, 1843119517, 1477510071, 90766170) == null
                || JniBridge.jeq(task.getState(), 2, -1669591212, -447304358, 1233690494)) return;

        if (JniBridge.jeq(task.getState(), ConstEncrypt.a(-1759980335, -1480922711), -1456167466, -1833425238, 187612684)) {
            String filePath = task.getFilePath();
            if (JniBridge.ji(TextUtils.isEmpty(filePath) ? 1 : 0, -96193828, -728868250, 510154186) == 0) {
                try {
                    File partialFile = new File(filePath);
                    if (JniBridge.ji(partialFile.exists() ? 1 : 0, -221878972, 981921693, -119359575) != 0
                            && JniBridge.ji(partialFile.delete() ? 1 : 0, -673087008, -886701386, 744865318) == 0) {
                        StringEncrypt.r(new int[]{22752, 9698, 1855, 30413, 35631, 61608, 6472, 34051, 49831, 42459}, 176450129);
                        Logger2.log();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(new int[]{22752, 9698, 7554, 24842, 45482, 57446, 16451, 2054}, 176450129, e);
                }
            }
        }

        // Progress resets on both paths, including when no slot is free and the task only goes to
        // 1.
        task.setProgress(0);
        if (!JniBridge.jge(activeCount.get(), maxRunning, -2052159239, 595118915, -1770750262)) {
            task.setState(2);
            activeCount.incrementAndGet();
            if (JniBridge.ji(task.isSegmented() ? 1 : 0, 1051581952, -1029936926, -862745710) != 0) {
                queueManager.addTask(task.getUrl(), task.getTitle(), task.getName(), task.getCover(), null, true);
            } else {
                simpleManager.startDownload(task.getUrl(), task.getTitle(), task.getName(), task.getCover());
            }
        } else {
            task.setState(1);
        }
        saveTask(task);
        ArrayList<DownloadItem> copy;
        synchronized (tasks) {
            copy = new ArrayList<>(tasks);
        }
        dispatchUpdate(copy);
    }

    /**
     * The listener is added only when it passes the JniBridge.jo check and is not already in the
     * list, so registering the same object twice leaves one entry.
     */
    public final void addListener(DownloadListener2 listener) {
        if (JniBridge.jo(listener, -1678453158, 1890521501, -604374345) != null) {
            CopyOnWriteArrayList<DownloadListener2> callbacks = listeners;
            if (JniBridge.ji(callbacks.contains(listener) ? 1 : 0, -1464417132, -1557643477, 993838799) == 0) {
                callbacks.add(listener);
            }
        }
    }

    /**
     * Registers a download by URL. An existing task is only rescheduled or restarted, and only
     * when interactive is set. A new URL gets a record in taskStore and an entry at the front of
     * tasks, and may be started at once. The arguments are stored by position: headers into
     * mediaId or name, encoding into sourceId, and userAgent into the segmented record's title.
     */
    public final void addTask(String url, String title, String headers, String encoding,
                              String userAgent, boolean interactive, boolean silent) {
        int guard = JniBridge.x(-222234737);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1619684482, -1336286106, 529418856) != 0) {
            StringEncrypt.r(new int[]{26427, 57638, 13838, 41089, 41043, 60671, 6472, 34051, 49831, 42459, 25575, 10572, 40761, 37683, 30048}, 176450129);
            Logger2.log();
            return;
        }

        DownloadItem existing = findTask(url);
        if (JniBridge.jo(existing, 948728336, 643108944, 779837232) != null) {
            StringEncrypt.r(new int[]{17467, 57639, 9719, 29860, 47488, 48740, 16473}, 176450129);
            Logger2.log();

            // With interactive set, an existing task at 5 or 1 goes through scheduleTask. One at 4
            // or the ConstEncrypt.a state goes through restartTask. Any other state, or
            // interactive false, only leads to log calls.
            if (JniBridge.ji(interactive ? 1 : 0, -2071415588, -44337208, 1232207460) != 0 && (JniBridge.jeq(existing.getState(), 5,
                    -278046854, -2034885233, 1501132677)
                    || JniBridge.jeq(existing.getState(), 1, -1938252797, -1647405246, 554972721))) {
                scheduleTask(url);
                StringEncrypt.r(new int[]{27298, 60043, 9719, 29860, 47488, 61605, 4824, 2076, 49853}, 176450129);
                Logger2.log();
                return;
            }
            if (JniBridge.ji(interactive ? 1 : 0, 221289589, 721481442, 378687463) != 0 && (JniBridge.jeq(existing.getState(), 4,
                    -1828796844, 1095996139, -485529137) || JniBridge.jeq(existing.getState(),
                    ConstEncrypt.a(1192083812, 2008022044), -2056649600, 1641981726, -736715026))) {
                restartTask(url);
                StringEncrypt.r(new int[]{39693, 54838, 9989, 30263, 45914, 58630, 5969, 18141, 36924, 42433, 25490}, 176450129);
                Logger2.log();
                return;
            }
        } else {
            StringEncrypt.r(new int[]{26427, 57638, 7605, 25079, 25045, 61605, 4824, 2076, 49853}, 176450129);
            Logger2.log();
            // TaskExecutor.execute is given an ApiCallTask only when directory, title and encoding are all non-empty.
            if (JniBridge.ji(TextUtils.isEmpty(encoding) ? 1 : 0, -1738585453, 2119121474, -692957791) == 0) {
                String dir = downloadDir;
                int dirGuard = JniBridge.x(-1752025305);
                if (dirGuard != 0) {
                    if (dirGuard != 1) {
                        if (dirGuard != 2) {
                            if (dirGuard != 3) {
                                bp0.du();
                                return;
                            }
                            no2.uu();
                            return;
                        }
                        bp0.fu();
                        return;
                    }
                    no2.qx();
                    return;
                }
                if (JniBridge.ji(TextUtils.isEmpty(dir) ? 1 : 0, -860530470, -434988553, 436599901) == 0
                        && JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 886923543, 258511748, 186109923) == 0
                        && JniBridge.ji(TextUtils.isEmpty(encoding) ? 1 : 0, 1411521681, -670555917, -1131937518) == 0) {
                    TaskExecutor.execute(new ApiCallTask(dir, title, encoding, 23));
                }
            }

            // A URL is segmented when its lower-cased text contains the StringEncrypt.r marker.
            // Segmented URLs are stored as RequestRecord and go to queueManager; all others are
            // stored as DownloadItem4 and go to simpleManager.
            int usesQueue = url.toLowerCase().contains(StringEncrypt.r(new int[]{2733, 46005, 30832, 12228}, 176450129))
                    ? 1 : 0;
            String hash = Logger2.keyFor(url);

            // 已存在完整文件时直接登记为完成状态
            if (JniBridge.ji(usesQueue, 1936571068, -188915113, -1217206885) != 0) {
                File completedFile = new File(Logger2.buildPath(downloadDir, title, hash),
                        StringEncrypt.r(new int[]{2732, 46057, 30822, 12189, 61124, 48654, 16405, 2119, 49892, 42391, 25563, 10605, 40705, 56615, 3959, 20648, 39439, 53840}, 176450129));
                if (JniBridge.ji(completedFile.exists() ? 1 : 0, -878251102, 865484778, -929894088) != 0) {
                    // An existing taskStore record for the URL is reused; otherwise a new one is
                    // filled from the arguments. Either way it becomes state 3 with the
                    // ConstEncrypt.a sort order, and the completed file's path is stored in
                    // parent.cache.
                    RequestRecord existingRecord = taskStore.getEntry(url);
                    if (JniBridge.jo(existingRecord, 1029052330, -1376493360, -1610593782) == null) {
                        existingRecord = new RequestRecord();
                        existingRecord.setUrl(url);
                        existingRecord.fileName = title;
                        existingRecord.mediaId = headers;
                        existingRecord.sourceId = encoding;
                        existingRecord.setTitle(userAgent);
                        existingRecord.name = hash;
                        existingRecord.createdTime = System.currentTimeMillis();
                        if (JniBridge.jo(existingRecord.parent, 1594174802, 889807795, 1521382289) == null) {
                            // The OfflineCache built with 5 only carries the completed file's path
                            // in its cache field.
                            existingRecord.parent = new OfflineCache(5);
                        }
                        existingRecord.parent.cache = completedFile.getAbsolutePath();
                    }
                    existingRecord.pageIndex = 3;
                    existingRecord.sortOrder = ConstEncrypt.a(1508192858, 1766264654);
                    taskStore.saveEntry(existingRecord);

                    DownloadItem2 completedTask = new DownloadItem2(existingRecord);
                    ArrayList<DownloadItem> copy;
                    synchronized (tasks) {
                        // The new task is put first. Example: tasks [x, y] become [new, x, y],
                        // which moves every old position up by one, so rebuildIndex must follow
                        // before findTask's fast path is used again.
                        ArrayList<DownloadItem> rebuilt = new ArrayList<>(tasks.size() + 1);
                        rebuilt.add(completedTask);
                        rebuilt.addAll(tasks);
                        tasks.clear();
                        tasks.addAll(rebuilt);
                        rebuildIndex();
                        copy = new ArrayList<>(tasks);
                    }
                    dispatchUpdate(copy);
                    // This path returns without starting an engine, changing activeCount or
                    // sending a title notice.
                    return;
                }
            }

            // The state for the new record follows the JniBridge.ji results. It is 1 when
            // interactive and silent are both set, or when the URL is segmented and interactive is
            // set. Otherwise it is 2 when interactive is set, and 5 in every remaining case.
            // Example: an interactive, non-silent, non-segmented add gets 2, and a non-interactive
            // add gets 5 whatever silent is.
            int newState = 5;
            if (JniBridge.ji(interactive ? 1 : 0, -307958095, -977646265, 415014534) != 0
                    && JniBridge.ji(silent ? 1 : 0, -1702882963, -667737306, 1913720635) != 0 || JniBridge.ji(usesQueue,
                    -976104854, -1177922211, 1287240263) != 0
                    && JniBridge.ji(interactive ? 1 : 0, -476064574, -184778992, 666998434) != 0) {
                newState = 1;
            } else if (JniBridge.ji(interactive ? 1 : 0, 499878256, -715964547, -130380931) != 0) {
                newState = 2;
            }

            DownloadItem newTaskItem;
            if (JniBridge.ji(usesQueue, -56926826, 231835442, -1041700908) != 0) {
                RequestRecord newRecord = new RequestRecord();
                newRecord.setUrl(url);
                newRecord.fileName = title;
                newRecord.mediaId = headers;
                newRecord.sourceId = encoding;
                newRecord.setTitle(userAgent);
                newRecord.pageIndex = newState;
                newRecord.name = hash;
                newRecord.sortOrder = 0;
                newRecord.createdTime = System.currentTimeMillis();
                taskStore.saveEntry(newRecord);
                newTaskItem = new DownloadItem2(newRecord);
                // The queue engine's last argument is set only for interactive, non-silent adds.
                // The record's own state was already chosen above and saved before this call.
                queueManager.addTask(url, title, headers, encoding, userAgent,
                        JniBridge.ji(silent ? 1 : 0, -84152239, -943535829, 228262922) == 0
                        && JniBridge.ji(interactive ? 1 : 0, 1853271412, 988472910, 1681815114) != 0);
            } else {
                DownloadItem4 rawTask = new DownloadItem4();
                rawTask.setUrl(url);
                rawTask.folder = title;
                rawTask.name = headers;
                rawTask.sourceId = encoding;
                rawTask.status = newState;
                rawTask.key = hash;
                rawTask.progress = 0;
                rawTask.setCreatedTime(System.currentTimeMillis());
                taskStore.saveItem(rawTask);
                newTaskItem = new DownloadTaskInfo(rawTask);
                // The simple engine is started only for interactive, non-silent adds. Otherwise
                // the entry stays in taskStore at its chosen state until scheduleTask, restartTask
                // or startQueued reaches it.
                if (JniBridge.ji(interactive ? 1 : 0, 1715039945, -979368320, -1824828103) != 0
                        && JniBridge.ji(silent ? 1 : 0, -1225113264, -1105156006, 947442810) == 0) {
                    simpleManager.startDownload(url, title, headers, encoding);
                }
            }

            // A slot is counted here only for interactive, non-silent, non-segmented adds, which
            // is the one case above where simpleManager.startDownload was called.
            if (JniBridge.ji(interactive ? 1 : 0, 455400439, 83280032, 795878951) != 0
                    && JniBridge.ji(silent ? 1 : 0, -758839611, -548950000, 1025543077) == 0
                    && JniBridge.ji(usesQueue, 736389417, 1621986571, 2079054162) == 0) {
                activeCount.incrementAndGet();
            }
            ArrayList<DownloadItem> copy;
            synchronized (tasks) {
                // Same front insertion and index rebuild as for the completed-file path.
                ArrayList<DownloadItem> rebuilt = new ArrayList<>(JniBridge.f(tasks.size(), 1));
                rebuilt.add(newTaskItem);
                rebuilt.addAll(tasks);
                tasks.clear();
                tasks.addAll(rebuilt);
                rebuildIndex();
                copy = new ArrayList<>(tasks);
            }
            dispatchUpdate(copy);
            // The title notice goes out after the list update has been posted.
            if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 464044459, -2146357680, -1424239989) == 0) {
                notifyTitleChanged(title);
            }
        }
    }

    /**
     * Collects every task whose title equals the given one, comparing case-sensitively under the
     * lock, and hands the copy and the title to ApiCallTask kind 25. The executor has one thread,
     * so these notices run one after another and never on the caller's thread.
     */
    public final void notifyTitleChanged(String title) {
        int guard = JniBridge.x2(1856038632);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -327512869, -1571696928, 2122940235) != 0) return;
        ArrayList<DownloadItem> matchedSnapshot;
        synchronized (tasks) {
            matchedSnapshot = new ArrayList<>();
            Iterator<DownloadItem> iter = tasks.iterator();
            while (JniBridge.ji(iter.hasNext() ? 1 : 0, 1346933586, -2058614262, -442063832) != 0) {
                DownloadItem task = iter.next();
                if (JniBridge.ji(title.equals(task.getTitle()) ? 1 : 0, -1770017277, -33530667, 1490931622) != 0) {
                    matchedSnapshot.add(task);
                }
            }
        }
        ArrayList<DownloadItem> copy = new ArrayList<>(matchedSnapshot);
        executor.execute(new ApiCallTask(this, title, copy, 25));
    }

    /**
     * Checks saved states against the files on disk. A task at 3 whose file is missing, or whose
     * non-segmented file is too short, is set to the ConstEncrypt.a state. A task at another
     * ConstEncrypt.a state whose media file exists becomes 3. Then startQueued runs, tasks at 1 or
     * 2 are counted, and the background service is started or stopped to match.
     */
    public final void syncTaskStates() {
        Iterator<DownloadItem> iter = tasks.iterator();
        while (JniBridge.ji(iter.hasNext() ? 1 : 0, -530251046, 1720816729, -1235833869) != 0) {
            DownloadItem task = iter.next();
            if (JniBridge.jeq(task.getState(), 3, 1577123784, 640091201, 1216726777)) {
                String filePath = task.getFilePath();
                // When no path is stored, one is built from downloadDir, the title and
                // Logger2.keyFor(url), with different StringEncrypt.r file names for segmented and
                // non-segmented tasks, and it is set on the task. If the file then passes the
                // check below, that new path is kept in memory only and is not saved.
                if (JniBridge.ji(TextUtils.isEmpty(filePath) ? 1 : 0, 78014082, -508772575, -710351661) != 0) {
                    String hash = Logger2.keyFor(task.getUrl());
                    String dir = Logger2.buildPath(downloadDir, task.getTitle(), hash);
                    if (JniBridge.ji(task.isSegmented() ? 1 : 0, -375945750, -431651501, 1064320457) != 0) {
                        filePath = new File(dir, StringEncrypt.r(new int[]{2732, 46057, 30822, 12189, 61124, 48654, 16405, 2119, 49892, 42391, 25563, 10605, 40705, 56615, 3959, 20648, 39439, 53840}, 176450129)).getAbsolutePath();
                    } else {
                        filePath = new File(dir, StringEncrypt.r(new int[]{2742, 46063, 30817, 12185, 61127, 48752, 16404, 2134, 49833}, 176450129)).getAbsolutePath();
                    }
                    task.setFilePath(filePath);
                }
                File finalFile = new File(filePath);
                // A segmented task only needs the file to exist. A non-segmented task must also
                // have a length of at least the ConstEncrypt.b value, so a short leftover file
                // counts as incomplete.
                if (JniBridge.ji(finalFile.exists() ? 1 : 0, 825357116, 433758151, 407458187) != 0 && (JniBridge.ji(task.isSegmented()
                        ? 1 : 0, 5834337, 1246800726, 2058063943) != 0
                        || finalFile.length() >= ConstEncrypt.b(827383348795467100L, 5785800556352429100L))) {
                    continue;
                }
                task.setState(ConstEncrypt.a(1263167402, 2078825170));
                saveTask(task);
                continue;
            }
            if (JniBridge.jeq(task.getState(), ConstEncrypt.a(3682893, 815402810), -1246536283, -1029512476, 1202946609)) {
                int prevState = task.getState();
                String hash = Logger2.keyFor(task.getUrl());
                // Only the segmented file name is tried here, so a non-segmented task at this
                // state never becomes 3 through this loop.
                File mediaFile = new File(Logger2.buildPath(downloadDir, task.getTitle(), hash),
                        StringEncrypt.r(new int[]{2732, 46057, 30822, 12189, 61124, 48654, 16405, 2119, 49892, 42391, 25563, 10605, 40705, 56615, 3959, 20648, 39439, 53840}, 176450129));
                if (JniBridge.ji(mediaFile.exists() ? 1 : 0, -1431286801, -1509700036, 1007794339) != 0) {
                    task.setFilePath(mediaFile.getAbsolutePath());
                    task.setState(3);
                    task.setProgress(ConstEncrypt.a(-1591506260, -1853769800));
                    updateTaskSize(task);
                    saveTask(task);
                    if (JniBridge.ji(MiscUtils.isValidFlag(prevState) ? 1 : 0, -1431286801, -1509700036, 1007794339) != 0) {
                        activeCount.updateAndGet(v -> Math.max(v - 1, 0));
                    }
                }
            }
        }
        // startQueued runs before the count, and the count includes both 1 and 2. So the service
        // decision does not depend on how many tasks startQueued just started, and waiting tasks
        // alone keep the service running.
        startQueued(null);
        int activeCnt = 0;
        Iterator<DownloadItem> iter2 = tasks.iterator();
        while (JniBridge.ji(iter2.hasNext() ? 1 : 0, 404677942, 2116287730, 1453270196) != 0) {
            int state = iter2.next().getState();
            if (!JniBridge.jeq(state, 2, -1304419084, 1115625526, -1063452238)
                    && !JniBridge.jeq(state, 1, -669375946, -828662016, 639860806)) {
                continue;
            }
            activeCnt++;
        }

        ServiceHelper helper = serviceHelper;
        int hasActive = activeCnt > 0 ? 1 : 0;
        Context context = helper.context;
        int guard = JniBridge.x(627029117);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // With no task at 1 or 2, the service is stopped only when helper.started is set, and the
        // flag is then cleared. Otherwise a start is attempted only when ServiceHelper.enabled is
        // set and helper.started is not, so repeated calls do not start it twice.
        if (JniBridge.ji(hasActive, -1853715429, 1030609596, -1672647721) == 0) {
            if (JniBridge.ji(helper.started ? 1 : 0, -18052333, 161656776, -940828245) != 0) {
                context.stopService(new Intent(context, DownloadBackgroundManager$DownloadService.class));
                helper.started = false;
                StringEncrypt.r(new int[]{31084, 64276, 5630, 33649, 40725, 52830, 1156, 31095}, 1192573624);
                Logger2.log();
            }
        } else if (JniBridge.ji(ServiceHelper.enabled ? 1 : 0, 212701468, 540884462, 473076098) != 0
                && JniBridge.ji(helper.started ? 1 : 0, -178300752, -2064796692, 1091622444) == 0
                && JniBridge.ji(ServiceHelper.enabled ? 1 : 0, 715176968, -1501253595, -1132056227) != 0) {
            Intent intent = new Intent(context, DownloadBackgroundManager$DownloadService.class);
            try {
                // At or above the SDK level from ConstEncrypt.a the start goes through ContextCompat.startForegroundService;
                // below it, startService is used directly.
                if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(776890946, 518805288), -1986517055, 232782481,
                        -1260003296)) {
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
                helper.started = true;
                StringEncrypt.r(new int[]{32031, 49886, 5630, 33649, 40725, 52830, 1156, 31095}, 1192573624);
                Logger2.log();
            } catch (Exception e) {
                ErrorLogger.log(new int[]{32031, 49886, 5630, 33649, 40725, 52830, 1156, 31095, 47196, 2862, 16504, 2766},
                        1192573624, e);
                // If the first start throws, a plain startService is tried once. helper.started is set
                // only after a start call returns.
                try {
                    context.startService(intent);
                    helper.started = true;
                    StringEncrypt.r(new int[]{49021, 61137, 5583, 27234, 23874, 64163, 12584}, 1192573624);
                    Logger2.log();
                } catch (Exception e1) {
                    ErrorLogger.log(new int[]{32031, 49886, 15771, 39958, 43605, 53007, 11734, 29415, 27720, 34353, 16482},
                            1192573624, e1);
                }
            }
        }
        ArrayList<DownloadItem> copy;
        synchronized (tasks) {
            copy = new ArrayList<>(tasks);
        }
        // The closing snapshot includes every state change made by the loop above, all of which
        // were made without holding the lock.
        dispatchUpdate(copy);
    }

    public final void ensureDownloadDir() {
        // When the directory is missing and cannot be created, TaskRunnable4 kind 25 with the
        // StringEncrypt.r message is posted to the main thread and no verification run is queued.
        File dirFile = new File(downloadDir);
        if (JniBridge.ji(dirFile.exists() ? 1 : 0, -640158882, 1740587288, -1899327690) == 0
                && JniBridge.ji(dirFile.mkdirs() ? 1 : 0, -1595072288, 2071903296, -349068848) == 0) {
            String errorMsg = StringEncrypt.r(new int[]{22747, 60796, 13838, 41089, 38982, 57611, 6472, 34051, 15761, 11788, 2930, 20219, 50221, 36257, 26713, 50891}, 176450129);
            TaskRunnable4 runnable = new TaskRunnable4(25, this, errorMsg);
            mainHandler.post(runnable);
            return;
        }
        // Each verification run gets a new sequence number from taskSeq, passed to verifyTasks.
        int seq = taskSeq.incrementAndGet();
        Runnable verifyTask = () -> verifyTasks(seq);
        // The executor has one thread, so runs from several calls execute in the order they were
        // queued, each carrying its own seq.
        executor.execute(verifyTask);
    }

    /**
     * The verification run started by ensureDownloadDir: reads every task saved under downloadDir
     * (loadTasks) and adds those not yet in the list, keeping the in-memory task for a URL that is
     * already known (it may be running). Only the newest run, by taskSeq, reaches the listeners.
     */
    public final void verifyTasks(int seq) {
        // loadTasks reads the disk before the lock is taken, so the file work does not block list
        // users.
        ArrayList<DownloadItem> loaded = loadTasks();
        ArrayList<DownloadItem> copy;
        synchronized (tasks) {
            Iterator<DownloadItem> iter = loaded.iterator();
            while (iter.hasNext()) {
                DownloadItem item = iter.next();
                // findTask takes the same monitor again, which is allowed because Java monitors
                // are reentrant. Since each add lands in tasks at once, a URL that appears twice
                // in loaded is added only once.
                if (findTask(item.getUrl()) == null) {
                    tasks.add(item);
                    rebuildIndex();
                }
            }
            copy = new ArrayList<>(tasks);
        }
        // RetryRunnable kind 11 receives the merged copy and seq and runs on the main thread.
        mainHandler.post(new RetryRunnable(this, copy, seq, 11));
    }

    /**
     * Every caller in this class holds the tasks lock around this call. If a URL appears twice,
     * the later position overwrites the earlier one. Example: for [u1, u2, u1], u1 maps to 2, and
     * findTask's fast path returns the entry at 2.
     */
    public final void rebuildIndex() {
        indexByUrl.clear();
        for (int i = 0; !JniBridge.jge(i, tasks.size(), 1182592596, 1358391636, 640268912); i++) {
            indexByUrl.put(tasks.get(i).getUrl(), i);
        }
    }

    /**
     * Fills in a missing size for a task at 3. It acts only when the stored total is at or below
     * one ConstEncrypt.b value, and stores the folder size only when that size is above another.
     * It does not save; finishTask and syncTaskStates call saveTask right after it.
     */
    public final void updateTaskSize(DownloadItem task) {
        if (JniBridge.jo(task, -1240271930, -937416248, 1318119294) == null
                || !JniBridge.jeq(task.getState(), 3, -981602664, -1627882573, 1797761115)) return;
        if (task.getTotalSize() > ConstEncrypt.b(-872531937483083380L, -6281366008024199940L)) return;

        File taskDir;
        if (task.getTitle() != null) {
            taskDir = new File(Logger2.buildPath(downloadDir, task.getTitle(), Logger2.keyFor(task.getUrl())));
        } else {
            taskDir = Logger2.getDirFile(downloadDir, task.getUrl());
        }
        // The whole task folder is measured, so every file in it counts toward the size.
        long size = MiscUtils.directorySize(taskDir);
        if (size <= ConstEncrypt.b(2068588702572405643L, 5153565210783833851L)) return;

        if (JniBridge.ji(JniBridge.i(task, DownloadTaskInfo.class) ? 1 : 0, -159431734, 1763502492, -1346267354) != 0) {
            ((DownloadTaskInfo) task).task.setTotalSize(size);
            return;
        }
        // For a DownloadItem2 the size is stored in the record's timestamp field, which loadTasks
        // also reads and writes as the size.
        if (JniBridge.ji(JniBridge.i(task, DownloadItem2.class) ? 1 : 0, 1328956264, 1186267784, 958495888) != 0) {
            ((DownloadItem2) task).item.setTimestamp(size);
        }
    }

    /**
     * Changes how many tasks may download at once (the group screen's settings menu), keeps it in
     * the preference the constructor reads, and starts waiting tasks the new limit allows.
     */
    public final void setMaxRunning(int limit) {
        // Zero or negative limits are ignored, so a limit written here is always at least 1.
        if (limit <= 0) {
            return;
        }
        maxRunning = limit;
        getPreferences().edit().putInt(StringEncrypt.r(new int[]{2733, 46055, 30845, 12195, 61131, 48689, 16407, 2117, 49896, 42377, 25536, 10619, 40731, 56701}, 176450129), limit).apply();
        // Raising the limit starts waiting tasks at once. Lowering it does not stop running tasks:
        // startQueued only starts tasks, and it does nothing while activeCount is at or above the
        // new limit.
        startQueued(null);
    }

    public final SharedPreferences getPreferences() {
        // The preferences file is looked up on every call with the name built by StringEncrypt.r;
        // both the constructor and setMaxRunning go through this method.
        return appContext.getSharedPreferences(StringEncrypt.r(new int[]{2724, 46057, 30834, 12178, 61124, 48689, 16408, 2114, 49858, 42379, 25536, 10619, 40723, 56698}, 176450129), Context.MODE_PRIVATE);
    }

    /**
     * Walks two levels under downloadDir, each first-level folder and then each folder inside it,
     * and reads the metadata file in each second-level folder. Each usable entry becomes a
     * DownloadItem2 or a DownloadTaskInfo. Records may be corrected and saved back to taskStore
     * along the way.
     */
    public final ArrayList<DownloadItem> loadTasks() {
        ArrayList<DownloadItem> loaded = new ArrayList<>();
        File[] domainDirs = new File(downloadDir).listFiles(File::isDirectory);
        // File.listFiles returns null when downloadDir is not a readable directory; in that case
        // the result is the empty list.
        if (JniBridge.jo(domainDirs, -1845965991, 1477949269, -112377476) == null) return loaded;

        int domainCount = domainDirs.length;
        for (int i = 0; !JniBridge.jge(i, domainCount, 614336223, 1971782279, 1639659816); i++) {
            File domainDir = domainDirs[i];
            // First-level folders whose names start with either single-character StringEncrypt.r
            // prefix are skipped with everything inside them.
            if (JniBridge.ji(domainDir.getName().startsWith(StringEncrypt.r(new int[]{2798}, 176450129)) ? 1 : 0,
                    -27811351, 1902522164, -1080839251) != 0) continue;
            if (JniBridge.ji(domainDir.getName().startsWith(StringEncrypt.r(new int[]{2719}, 176450129)) ? 1 : 0,
                    -1436521070, 492998578, -2019500208) != 0) continue;

            File[] hashDirs = domainDir.listFiles(File::isDirectory);
            if (JniBridge.jo(hashDirs, 780922629, 1969094428, 1802775913) == null) continue;

            int hashCount = hashDirs.length;
            for (int j = 0; !JniBridge.jge(j, hashCount, 278358434, 1977904188, 1439774958); j++) {
                File hashDir = hashDirs[j];
                File metaFile = new File(hashDir, StringEncrypt.r(new int[]{2724, 46057, 30834, 12178, 61124, 48689, 16408, 2114, 49858, 42386, 25564, 10616, 40730}, 176450129));
                // A folder without the metadata file is skipped, so leftover folders with no
                // record do not become tasks.
                if (JniBridge.ji(metaFile.exists() ? 1 : 0, -1257981394, -1861630000, 347029646) == 0) continue;

                int guard = JniBridge.x2(-1918696828);
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                bp0.du();
                                return null;
                            }
                            no2.uu();
                            return null;
                        }
                        bp0.fu();
                        return null;
                    }
                    no2.qx();
                    return null;
                }
                OfflineCache store = taskStore;
                DownloadItem loadedTask;
                // The metadata is parsed as a RequestRecord first. When that fails or yields an empty getUrl(),
                // it is read as a legacy DownloadItem4 instead.
                RequestRecord taskInfo = OfflineCache.readEntry(metaFile);
                if (JniBridge.jo(taskInfo, 543210219, 465177842, 192449385) != null
                        && JniBridge.ji(TextUtils.isEmpty(taskInfo.getUrl()) ? 1 : 0, -353590178, 108265914,
                        -600139628) == 0) {
                    // Records in the state from ConstEncrypt.a, and URLs for which store.containsName is
                    // true, are not loaded.
                    if (!JniBridge.jeq(taskInfo.pageIndex, ConstEncrypt.a(133837342, 928517992), -818723838,
                            1922512286, -1928966932) && JniBridge.ji(store.containsName(taskInfo.getUrl()) ? 1 : 0, -686252477,
                            221305536, -360023565) == 0) {
                        // A record at this ConstEncrypt.a state is settled from the files. If the
                        // completed file exists, the record becomes 3 with its path and folder
                        // size. Otherwise it becomes 1 when the parts folder holds files accepted
                        // by DownloadFileFilter(3), and 4 when it holds none or does not exist. In
                        // every case the record is saved back.
                        if (JniBridge.jeq(taskInfo.pageIndex, ConstEncrypt.a(-1869589055, -1607309130), -277759844,
                                1175346396, -1713514192)) {
                            File completedFile = new File(hashDir, StringEncrypt.r(new int[]{2732, 46057, 30822, 12189, 61124, 48654, 16405, 2119, 49892, 42391, 25563, 10605, 40705, 56615, 3959, 20648, 39439, 53840}, 176450129));
                            if (JniBridge.ji(completedFile.exists() ? 1 : 0, 402237178, 1260349234, 1816460472) != 0) {
                                taskInfo.pageIndex = 3;
                                taskInfo.sortOrder = ConstEncrypt.a(684497823, 409904779);
                                if (JniBridge.jo(taskInfo.parent, -2143382221, 181523756, -1169326737) == null) {
                                    taskInfo.parent = new OfflineCache(5);
                                }
                                taskInfo.parent.cache = completedFile.getAbsolutePath();
                                taskInfo.setTimestamp(MiscUtils.directorySize(hashDir));
                                store.saveEntry(taskInfo);
                            } else {
                                File partsDir = new File(hashDir, StringEncrypt.r(new int[]{2740, 46069}, 176450129));
                                File[] parts;
                                if (JniBridge.ji(partsDir.isDirectory() ? 1 : 0, -199611218, -197643806, 813703228) != 0) {
                                    parts = partsDir.listFiles(new DownloadFileFilter(3));
                                } else {
                                    parts = null;
                                }
                                if (JniBridge.jo(parts, 736700385, -411408034, -63867953) != null && parts.length > 0) {
                                    taskInfo.pageIndex = 1;
                                } else {
                                    taskInfo.pageIndex = 4;
                                }
                                store.saveEntry(taskInfo);
                            }
                        }

                        int sizeGuard = JniBridge.x1(-114125416);
                        if (sizeGuard != 0) {
                            if (sizeGuard != 1) {
                                if (sizeGuard != 2) {
                                    if (sizeGuard != 3) {
                                        bp0.du();
                                        return null;
                                    }
                                    no2.uu();
                                    return null;
                                }
                                bp0.fu();
                                return null;
                            }
                            no2.qx();
                            return null;
                        }
                        // A record at 3 whose stored size is at or below the ConstEncrypt.b value
                        // gets the measured folder size, but only when that size is above the
                        // second ConstEncrypt.b value. This repeats the rule in updateTaskSize.
                        if (JniBridge.jo(taskInfo, -655244550, -576479566, 904945976) != null
                                && JniBridge.jo(hashDir, -1188518048, 15578635, -1989727205) != null
                                && JniBridge.jeq(taskInfo.pageIndex, 3, -966296542, 825118918, -940895852)
                                && taskInfo.timestamp <= ConstEncrypt.b(1365038429298496279L, 5314714913602154087L)) {
                            long calculated = MiscUtils.directorySize(hashDir);
                            if (calculated > ConstEncrypt.b(8837329360803864172L, 2419767864752481052L)) {
                                taskInfo.setTimestamp(calculated);
                                store.saveEntry(taskInfo);
                            }
                        }
                        loadedTask = new DownloadItem2(taskInfo);
                    } else {
                        loadedTask = null;
                    }
                } else {
                    // Legacy entries follow the same skip and size rules, saved through store.saveItem.
                    DownloadItem4 legacyTask = OfflineCache.readMeta(metaFile);
                    // Legacy entries are skipped on the same conditions as records: an empty URL,
                    // the ConstEncrypt.a status, or a URL for which store.containsName is true.
                    if (JniBridge.jo(legacyTask, 442957974, 1828707908, 1178264482) != null
                            && JniBridge.ji(TextUtils.isEmpty(legacyTask.url) ? 1 : 0, 2022864514, 259029921,
                            1195389011) == 0 && !JniBridge.jeq(legacyTask.getStatus(),
                            ConstEncrypt.a(2112830440, 1296893598), -834811933, 279049103, -297924324)
                            && JniBridge.ji(store.containsName(legacyTask.url) ? 1 : 0, 33671869, -1589160336, -1813732931)
                            == 0) {
                        if (JniBridge.jo(legacyTask, -797272584, 1870544147, -1884908133) != null
                                && JniBridge.jo(hashDir, -1156275392, -1842532572, 429633812) != null
                                && JniBridge.jeq(legacyTask.getStatus(), 3, -470835116, -52537205, 798213551)
                                && legacyTask.totalSize <= ConstEncrypt.b(788664946881454872L, 5891227973663186536L)) {
                            long size = MiscUtils.directorySize(hashDir);
                            if (size > ConstEncrypt.b(-7480988897502958744L, -4387053534205192680L)) {
                                legacyTask.setTotalSize(size);
                                store.saveItem(legacyTask);
                            }
                        }
                        loadedTask = new DownloadTaskInfo(legacyTask);
                    } else {
                        loadedTask = null;
                    }
                }

                // Entries that were skipped leave loadedTask null and are not added, so the list
                // holds only entries that passed the checks.
                if (JniBridge.jo(loadedTask, 240187843, -1231175379, -2005989986) != null) {
                    loaded.add(loadedTask);
                }
            }
        }
        return loaded;
    }

    /**
     * Depth-first delete: children go first and the folder itself last, because File.delete fails
     * on a directory that is not empty. A child file that cannot be deleted is logged and the walk
     * goes on, so the final delete of its parent then fails and is logged as well.
     */
    public static void deleteRecursively(File target) {
        if (JniBridge.jo(target, -1342999379, -209235036, 1825970809) == null
                || JniBridge.ji(target.exists() ? 1 : 0, -727326077, -548380486, 995606345) == 0) return;
        // listFiles returns null when the target is a plain file or cannot be read. In that case
        // the loop is skipped and the target is deleted directly.
        File[] children = target.listFiles();
        if (JniBridge.jo(children, -1018216594, 373740426, -441724524) != null) {
            int count = children.length;
            for (int i = 0; !JniBridge.jge(i, count, 1993251300, 1403954700, 365036184); i++) {
                File child = children[i];
                if (JniBridge.ji(child.isDirectory() ? 1 : 0, -1900277984, 65319478, -1107656602) != 0) {
                    deleteRecursively(child);
                } else if (JniBridge.ji(child.delete() ? 1 : 0, 1142691623, -95153225, -1897252384) == 0) {
                    StringBuilders.logFile(new int[]{22752, 9698, 7554, 24842, 47001, 13179, 16451, 2054}, 176450129, child);
                }
            }
        }
        if (JniBridge.ji(target.delete() ? 1 : 0, -564617702, -1620343261, 1905337673) == 0) {
            StringBuilders.logFile(new int[]{22752, 9698, 3819, 28841, 47001, 13179, 16451, 2054}, 176450129, target);
        }
    }
}
