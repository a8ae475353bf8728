/*
 * Queues, downloads and tracks playlist-based media downloads keyed by URL. Each download's state
 * lives in a RequestRecord whose pageIndex serves as its status and is saved through store after
 * each change. addTask saves a playlist copy and then either records a finished download or queues
 * a record in pendingTasks. evictExcess promotes queued records through submitTask, which counts
 * them in activeCount and activeKeys and hands a TaskRunnable to executor; finishTask releases
 * that slot and promotes the next record. startTask gets the playlist from an encrypted local
 * copy, the in-memory cache or the network, downloadSegments fetches the missing segments on
 * taskExecutor under the permits semaphore, and writePlaylist builds the local playlist before the
 * record is marked finished.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;
import com.video.utils.aes.VideoCrypto;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Created once through getInstance. Its queues and counters are touched from caller threads,
 * executor threads, segment threads and the main thread, so queue changes go through the
 * concurrent collections or through this object's monitor. The status values in pageIndex are 1
 * when queued, 2 while running, 3 when finished, 4 after a failure and 5 after removeTask. One
 * more value, produced by ConstEncrypt.a, appears beside these in several checks.
 */
public final class DownloadCache {

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock still sees a fully built object rather than a half-initialised one.
     */
    public static volatile DownloadCache instance;

    /**
     * Every place in this class that notifies listener first checks that it is non-null. With no
     * listener, status changes are still saved to store, but nothing is posted to the main thread.
     */
    public ResultDispatcher2 listener;

    // Limits concurrent segment downloads
    public final Semaphore permits = new Semaphore(ConstEncrypt.a(-987933247, -172005231), true);

    /**
     * Holds the application context, not the caller's, so the long-lived singleton does not keep
     * an Activity alive. loadPlaylist passes it to the network fetch.
     */
    public final Context context;
    /**
     * The root for all per-task directories, which are built by Logger2.buildPath from this root
     * plus the record's fileName and name.
     */
    public final String cacheDir;
    /**
     * Runs the per-task TaskRunnable handed over by submitTask. Its thread count of 5 is the same
     * constant that evictExcess uses when it computes free slots.
     */
    public final ExecutorService executor;
    /**
     * Segment downloads from every task share this pool, and the permits semaphore limits how many
     * downloadSegments submits before blocking.
     */
    public final ExecutorService taskExecutor;   // shared segment download pool
    /**
     * Bound to the main looper, so every listener callback posted here runs on the UI thread
     * rather than on a download thread.
     */
    public final Handler mainHandler;

    public final ConcurrentLinkedQueue<RequestRecord> pendingTasks;  // RequestRecords waiting to run
    public final AtomicInteger activeCount;                          // how many are downloading right now
    /**
     * finishTask removes a single occurrence of the URL, so each add in submitTask has to be
     * matched by exactly one finishTask, or the key stays and addTask keeps refusing that URL.
     */
    public final ConcurrentLinkedQueue<String> activeKeys;           // URLs currently downloading (by record URL)

    /**
     * The persistent table of RequestRecords, looked up by URL through getEntry. The constructor
     * also binds it into the OfflineCache singleton, which the static methods read.
     */
    public final OfflineCache store;

    public DownloadCache(Context context, String cacheDir) {
        // Taking the application context once more here also covers callers that use the
        // constructor directly instead of getInstance.
        this.context = context.getApplicationContext();

        // An empty cacheDir argument falls back to ResourceUtils.getStoragePath(), so the root is
        // never blank.
        if (JniBridge.ji(TextUtils.isEmpty(cacheDir) ? 1 : 0, -1847566635, -2129126685, 542800198) != 0) {
            this.cacheDir = ResourceUtils.getStoragePath();
        } else {
            this.cacheDir = cacheDir;
        }

        // When the directory is missing and mkdirs fails, the constructor only logs and goes on.
        // startTask later tries mkdirs for each task directory and throws there if it still fails.
        File dir = new File(this.cacheDir);
        if (JniBridge.ji(dir.exists() ? 1 : 0, 1108937880, -1910055998, -56759766) == 0
                && JniBridge.ji(dir.mkdirs() ? 1 : 0, -472011322, -1149587200, 1745166774) == 0) {
            StringEncrypt.r(new int[]{49692, 30651, 46392, 52603, 641, 31692, 33679, 8132, 22624, 16156}, 1710583660);
            Logger2.log();
        }

        this.executor = Executors.newFixedThreadPool(5);
        this.taskExecutor = Executors.newFixedThreadPool(ConstEncrypt.a(-24431848, -836170168));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingTasks = new ConcurrentLinkedQueue<>();
        this.activeCount = new AtomicInteger(0);
        this.activeKeys = new ConcurrentLinkedQueue<>();
        // The static helpers writePlaylist and markFailed do not use this instance. They read
        // their root, store, listener and handler from OfflineCache.getInstance(), which this bind
        // call fills with the new store and cacheDir.
        this.store = new OfflineCache(this.cacheDir);
        OfflineCache.getInstance().bind(null, this.store, this.cacheDir);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test repeats it under the class lock so two racing first callers still build one
     * object. Once instance is set, the context and cacheDir of later calls are ignored.
     */
    public static DownloadCache getInstance(Context context, String cacheDir) {
        if (JniBridge.jo(instance, 1721775303, 1325247752, 419407039) == null) {
            synchronized (DownloadCache.class) {
                if (JniBridge.jo(instance, -1511792502, 654303344, -1279378038) == null) {
                    instance = new DownloadCache(context.getApplicationContext(), cacheDir);
                }
            }
        }
        return instance;
    }

    // ================================================================
    // Public API
    // ================================================================

    /**
     * Stores a cached copy of the playlist if available, then either registers an
     * already finished download or queues the URL for downloading.
     */
    public final void addTask(String url, String fileName, String mediaId, String sourceId, String title, boolean preferOfflinePersist) {
        // The isEmpty test on url ends the call before any disk or queue work, so no record is
        // ever keyed by an empty URL.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 2002276018, -107552018, -1100181204) != 0) {
            return;
        }
        String rootDir = this.cacheDir;

        // Save the cached playlist bytes if they are not stored yet.
        File cd = Logger2.taskDirectory(rootDir, fileName, url);
        File mapFile = new File(cd,
                StringEncrypt.r(new int[]{36980, 10542, 58039, 46409, 29708, 9468, 55952, 37516, 22633, 16201,
                        63821}, 1710583660));
        // The cached copy is written only when no saved playlist exists yet, so an earlier copy is
        // never overwritten here.
        if (JniBridge.ji(mapFile.exists() ? 1 : 0, 307879112, 1003283270, 423035646) == 0) {
            // CachingDataSource.findEntry returns the bytes and source URL of a playlist fetched
            // earlier, if there is one; with no entry nothing is saved and addTask carries on.
            MediaInfo mi = CachingDataSource.findEntry(url);
            if (JniBridge.jo(mi, 831439549, -1008101523, -1027250016) != null) {
                byte[] data = mi.data;
                String sourceUrl = mi.sourceUrl;
                if (JniBridge.jo(data, 1215908544, -149405710, -1883027390) != null) {
                    byte[] bytes = mi.data;
                    if (bytes.length > 0) {
                        String body = new String(bytes, StandardCharsets.UTF_8);
                        // A body that contains this marker is the same kind that loadPlaylist
                        // resolves to another playlist, so it is not saved; only bodies without
                        // the marker are stored as a playlist copy.
                        if (JniBridge.ji(body.contains(StringEncrypt.r(new int[]{36900, 10500, 58010, 46447, 29762,
                                9409, 55955, 37554, 22542, 16238, 63792, 45976, 1535, 18403, 38292, 51730, 251},
                                1710583660)) ? 1 : 0, 1007642326, 1111295799, 1318083729) == 0) {
                            // A missing or empty sourceUrl falls back to the task URL, so the base
                            // URL below is never derived from null.
                            if (JniBridge.jo(sourceUrl, -372285295, 1033643019, -453936662) == null
                                    || JniBridge.ji(sourceUrl.isEmpty() ? 1 : 0, -215517780, 130938865, -1001865427) != 0) {
                                sourceUrl = url;
                            }
                            // When the source URL contains the separator, the base keeps
                            // everything up to and including its last occurrence; otherwise the
                            // whole source URL is the base. Relative segment paths are later
                            // resolved against this base.
                            String baseUrl = JniBridge.ji(sourceUrl.contains(StringEncrypt.r(new int[]{36904},
                                    1710583660)) ? 1 : 0, 377265359, -713056012, -207552181) != 0
                                    ? sourceUrl.substring(0, sourceUrl.lastIndexOf(ConstEncrypt.a(2134952428, 1340273843)) + 1)
                                    : sourceUrl;
                            // The saved text is laid out as one line of a fixed prefix plus the
                            // base URL, then the body. startTask strips the prefix line to recover
                            // the base URL and parses the rest, and buildPlaylist writes the same
                            // layout.
                            StringBuilder playlist = new StringBuilder();
                            TextFormatter.appendDecoded(new int[]{36900, 10499, 57987, 46440, 29738, 9396, 56043, 37555, 22550,
                                    16134}, 1710583660, playlist, baseUrl);
                            playlist.append((char) ConstEncrypt.a(-2147242704, -1331589046));
                            playlist.append(body);
                            // The closing character is added only when the body does not already
                            // end with one, so the last entry line is always terminated.
                            if (JniBridge.ji(body.endsWith(StringEncrypt.r(new int[]{36877}, 1710583660)) ? 1 : 0,
                                    -729865720, -368356439, 248925393) == 0) {
                                playlist.append((char) ConstEncrypt.a(-338348540, -612955266));
                            }
                            // A failed write is ignored: with no saved copy, startTask simply
                            // falls back to loadPlaylist and saves the playlist itself.
                            try {
                                writeEncryptedFile(mapFile, playlist.toString());
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        }

        // With preferOfflinePersist false, addTask stops after saving the playlist copy; no record
        // is created and nothing is queued.
        if (JniBridge.ji(preferOfflinePersist ? 1 : 0, 684434650, 1493307782, 1097566252) == 0) {
            return;
        }
        // Only a result of 0 lets addTask go on; every other value ends the call through one of
        // the Diagnostics or IntegrityGuard calls, before any record changes.
        switch (JniBridge.x2(-238091888)) {
            case 0:
                break;
            case 1:
                Diagnostics.stop();
                return;
            case 2:
                IntegrityGuard.crash();
                return;
            case 3:
                Diagnostics.halt();
                return;
            default:
                IntegrityGuard.fail();
                return;
        }

        // This path and file name match the finished-playlist check in startTask, so the file
        // exists exactly when an earlier run completed its output.
        String dk = Logger2.keyFor(url);
        File dir = new File(Logger2.buildPath(rootDir, fileName, dk));
        File playlist = new File(dir,
                StringEncrypt.r(new int[]{36971, 10542, 58017, 46426, 29699, 9417, 56018, 37504, 22563, 16208,
                        63772, 45994, 1478, 18400, 38320, 51823, 200, 18583}, 1710583660));
        // The existence result is computed once and reused below, so the repair step and the later
        // choice between queuing and reporting see the same answer.
        int exists = playlist.exists() ? 1 : 0;
        if (JniBridge.ji(exists, 1545459519, -1275517835, -549007814) != 0) {
            // A stored record that does not say finished is brought into line with the disk:
            // status 3, the finished sortOrder constant, the playlist path in parent.cache and the
            // directory size as timestamp. These are the same fields completeTask sets, but no
            // listener is posted at this point.
            RequestRecord existing = store.getEntry(url);
            if (JniBridge.jo(existing, -22190718, -704336733, 403436625) != null) {
                if (!JniBridge.jeq(existing.pageIndex, 3, 1637651853, -1063610743, -1851507084)) {
                    StringEncrypt.r(new int[]{50134, 23281, 48944, 64304, 64274, 32533, 47278, 37516, 22633,
                            16201, 63821, 54878, 19268, 47298, 62249, 45036, 20038, 6670, 48270, 27391, 17211,
                            37920}, 1710583660);
                    Logger2.log();
                    existing.pageIndex = 3;
                    existing.sortOrder = ConstEncrypt.a(707977503, 445701131);
                    // parent may be null on records that never reached startTask, so a holder is
                    // created before its cache field is written.
                    if (JniBridge.jo(existing.parent, 1240184343, -1334623692, -918894253) == null) {
                        existing.parent = new OfflineCache(5);
                    }
                    existing.parent.cache = playlist.getAbsolutePath();
                    existing.setTimestamp(MiscUtils.directorySize(dir));
                    store.saveEntry(existing);
                }
            } else {
                // Finished files on disk but no record yet -- insert history
                StringEncrypt.r(new int[]{50134, 23281, 44233, 14918, 29698, 9386, 56011, 37593, 15837, 29130,
                        46643, 54841, 19273, 5487, 7789, 38153, 65457, 6836, 37058, 28494, 51377, 52053, 55104,
                        480}, 1710583660);
                Logger2.log();
                // Files on disk with no record get a new finished record. Its fileName comes from
                // the last path part of the URL, not from the fileName argument; for example, a
                // URL ending in x/y/list gives list, and an empty last part gives a fixed fallback
                // name.
                RequestRecord persisted = new RequestRecord();
                persisted.setUrl(url);
                persisted.name = dk;
                persisted.pageIndex = 3;
                persisted.sortOrder = ConstEncrypt.a(-2122423350, -1310957858);
                persisted.createdTime = System.currentTimeMillis();
                String nm = new File(url).getName();
                persisted.fileName = JniBridge.ji(nm.isEmpty() ? 1 : 0, 1381906024, -697815540, -1265359596) != 0
                        ? StringEncrypt.r(new int[]{63277, 24228, 27396, 11690}, 1710583660) : nm;
                (persisted.parent = new OfflineCache(5)).cache = playlist.getAbsolutePath();
                persisted.setTimestamp(MiscUtils.directorySize(dir));
                store.saveEntry(persisted);
            }
        }

        // A local copy of mainHandler used by both outcomes below.
        Handler handler = mainHandler;
        // Not finished on disk: the URL is queued unless it is already running or already waiting.
        if (JniBridge.ji(exists, 896544098, 1262734302, 1318181836) == 0) {
            // A URL still in activeKeys is running, so a second request is dropped rather than
            // starting a parallel download into the same directory.
            if (JniBridge.ji(activeKeys.contains(url) ? 1 : 0, -1700109682, -367086842, 1075244280) != 0) {
                StringEncrypt.r(new int[]{36938, 10610, 58007, 46339, 14996, 30264, 34636, 50633, 5713, 45121,
                        46936, 46051, 1426}, 1710583660);
                Logger2.log();
                return;
            }
            // A linear scan by URL equality; a record already waiting in the queue makes this call
            // do nothing more.
            ConcurrentLinkedQueue<RequestRecord> queue = this.pendingTasks;
            Iterator<RequestRecord> iterator = queue.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 191236450, 1744117558, 1546726180) != 0) {
                if (JniBridge.ji(url.equals(iterator.next().getUrl()) ? 1 : 0, 932751868, 1129840020,
                        1148021016) != 0) {
                    StringEncrypt.r(new int[]{36938, 10610, 58007, 46339, 14996, 30264, 34636, 50633, 52805,
                            27947, 46936, 46051, 1426}, 1710583660);
                    Logger2.log();
                    return;
                }
            }
            // Any stored record not finished is reused. Status 2 here means store still says
            // running while activeKeys lacks the URL, since the running case returned above.
            // Status 3 is left alone, as the disk check said not finished.
            RequestRecord existing = store.getEntry(url);
            if (JniBridge.jo(existing, -9919529, -129045530, 931427649) != null
                    && (JniBridge.jeq(existing.pageIndex, 1, -1202240159, -908851526, 1092714155)
                    || JniBridge.jeq(existing.pageIndex, 5, 1505515861, -1768991759, -7260204)
                    || JniBridge.jeq(existing.pageIndex, 2, -444943754, 452905003, -819574995)
                    || JniBridge.jeq(existing.pageIndex, 4, -918018628, -1863721666, 1761854962)
                    || JniBridge.jeq(existing.pageIndex, ConstEncrypt.a(1174692540, 1990614980), 1251940467,
                    -933074520, -1302377301))) {
                // Already in history -- requeue it
                int previous = existing.pageIndex;
                // Only fileName, mediaId and sourceId are refreshed on a reused record; its title,
                // sortOrder and resumed segment list stay as they were.
                existing.fileName = fileName;
                existing.mediaId = mediaId;
                existing.sourceId = sourceId;
                existing.pageIndex = 1;
                StringEncrypt.r(new int[]{61541, 28748, 48944, 61027, 9031, 21021, 56051, 37586, 22543, 16132,
                        46990, 57720, 1416, 18414}, 1710583660);
                StringEncrypt.r(new int[]{36907, 10593, 27929, 60317, 29781, 9401}, 1710583660);
                existing.getSortOrder();
                StringEncrypt.r(new int[]{36898, 10605, 58082, 59593, 14948, 44004, 56042, 37554, 10781, 21641,
                        63823, 46073}, 1710583660);
                existing.getLevel();
                Logger2.log();
                store.saveEntry(existing);
                // The reused object itself is queued, so evictExcess and removeTask act on the
                // same instance that was just saved.
                queue.offer(existing);
                // The listener is told about the re-queue only when the previous status was not 2,
                // so a record that store still lists as running produces no queued callback.
                if (!JniBridge.jeq(previous, 2, 1680815159, 1904377459, 621770548)
                        && JniBridge.jo(listener, -907219356, -188904729, 234052083) != null) {
                    handler.post(new TaskRunnable(this, existing, 4));
                }
                // evictExcess starts the record at once if a slot is free; otherwise it waits in
                // pendingTasks for the next finishTask.
                evictExcess();
                return;
            }
            // A brand-new record starts as queued, with sortOrder, level and bufferMode at zero.
            // Its name uses the same keyFor(url) as the directory check above, so later runs find
            // the same folder.
            RequestRecord history = new RequestRecord();
            history.setUrl(url);
            history.fileName = fileName;
            history.mediaId = mediaId;
            history.sourceId = sourceId;
            history.setTitle(title);
            history.pageIndex = 1;
            history.name = Logger2.keyFor(url);
            history.sortOrder = 0;
            history.level = 0;
            history.bufferMode = 0;
            history.createdTime = System.currentTimeMillis();
            store.saveEntry(history);
            queue.offer(history);
            evictExcess();
            return;
        }
        // Finished on disk: nothing is queued, and the listener receives the stored record, which
        // the repair or insert step above has just brought up to date.
        StringEncrypt.r(new int[]{36938, 10610, 58007, 46339, 10653, 27282, 21955, 51565, 14922, 49200, 29830,
                15390, 26697, 5486, 38375, 51836}, 1710583660);
        Logger2.log();
        RequestRecord finished = store.getEntry(url);
        if (JniBridge.jo(finished, 754771984, -2129035027, -1656269427) != null
                && JniBridge.jo(listener, 572269108, 1699960233, 2012039917) != null) {
            handler.post(new TaskRunnable(this, finished, 3));
        }
    }

    /**
     * Cancels a task: marks it cancelled unless it already finished, drops it from
     * the queues, notifies the listener and starts queued work.
     */
    public final synchronized void removeTask(String url) {
        // Each nonzero result throws, with a different exception type for 1, 2, 3 and any other
        // value, before the url is even checked.
        int check = JniBridge.x2(-258096405);
        if (check != 0) {
            if (check == 1) {
                throw new RuntimeException();
            }
            if (check == 2) {
                throw new Error();
            }
            if (check != 3) {
                throw new UnsupportedOperationException();
            }
            throw new IllegalStateException();
        }
        // An empty url ends the call without touching the queue or the store.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 89809070, -1735258504, -1385540698) != 0) {
            return;
        }

        // Try load from DB if not in memory
        RequestRecord record = store.getEntry(url);
        if (JniBridge.jo(record, 2085833844, -715710178, -1717153766) == null) {
            record = findTask(url);
        }
        if (JniBridge.jo(record, 670006411, -2061131768, -1838620173) == null) {
            return;
        }

        // Status 3 and the ConstEncrypt value are kept as they are; any other status becomes 5.
        // Status 5 is what the running loops in downloadSegments and startTask test for, since
        // they stop once pageIndex is no longer 2.
        if (!JniBridge.jeq(record.pageIndex, 3, 633756685, 232471037, 415193216)
                && !JniBridge.jeq(record.pageIndex, ConstEncrypt.a(1564808560, 1843865606), -1641375515, 39070951,
                -1394833038)) {
            record.pageIndex = 5;
            store.saveEntry(record);
        }
        // activeCount and activeKeys are left unchanged here. The running slot and key are freed
        // only by finishTask, once the task has stopped, so the url cannot start a second time
        // before then.

        switch (JniBridge.x(1150153236)) {
            case 0:
                // Queued entries for this URL are dropped, so evictExcess can no longer promote
                // them; a running task is stopped only through the status change above.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 752843570, -258399545, -320576379) == 0) {
                    pendingTasks.removeIf(new UrlMatcher(url, 1));
                }
                break;
            case 1:
                Diagnostics.stop();
                break;
            case 2:
                IntegrityGuard.crash();
                break;
            case 3:
                Diagnostics.halt();
                break;
            default:
                IntegrityGuard.fail();
                break;
        }

        // The listener receives the cancel callback even when the status was left at finished,
        // since this post does not depend on the status branch.
        if (JniBridge.jo(listener, 690973298, 10546829, 422427023) != null) {
            mainHandler.post(new TaskRunnable(this, record, 5));
        }

        // Because the cancelled task's slot is freed only later, this call can only promote other
        // queued records into slots that are already free.
        evictExcess();
    }

    // ================================================================
    // Queue management
    // ================================================================

    /**
     * Moves eligible queued tasks into the running set, as far as free slots allow.
     */
    public final void evictExcess() {
        // This uses the same monitor as removeTask, so a scan and promotion cannot interleave with
        // a cancellation that is removing queue entries.
        synchronized (this) {
            if (JniBridge.ji(pendingTasks.isEmpty() ? 1 : 0, -1247366291, 1317200434, -880382929) != 0) {
                return;
            }
            int free;
            // Java monitors are reentrant, so this inner block on the same object never waits on
            // the outer one.
            synchronized (this) {
                // Math.max keeps free at zero or above; the 5 here is the same constant as the
                // executor thread count.
                free = Math.max(0, JniBridge.g(5, activeCount.get()));
            }
            if (free <= 0) {
                return;
            }
            // Collects at most free eligible records in queue order, stopping once squeeze holds
            // free of them. Statuses 1, 4 and the ConstEncrypt value qualify; others, such as a
            // cancelled 5, are skipped but left in pendingTasks. For example, with free 2 and a
            // queue of A(1), B(5), C(4), D(1), squeeze becomes A and C, and D waits.
            List<RequestRecord> squeeze = new ArrayList<>();
            Iterator<RequestRecord> it = pendingTasks.iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, 103376746, -238888330, -951484308) != 0) {
                RequestRecord r = it.next();
                if (!JniBridge.jlt(squeeze.size(), free, 611176971, 1305235093, 1493410286)) {
                    break;
                }
                int mr;
                if (JniBridge.jo(r, -324937967, 619709522, -118231501) != null) {
                    mr = 1;
                    if (!JniBridge.jeq(r.pageIndex, 1, 794597357, 1731911201, 2026140860)
                            && !JniBridge.jeq(r.pageIndex, 4, -1507973868, -1835502505, 69495859)
                            && !JniBridge.jeq(r.pageIndex, ConstEncrypt.a(1102469575, 1897161919), -1435652272,
                            -2102484262, 409022714)) {
                        mr = 0;
                    }
                } else {
                    mr = 0;
                }
                if (JniBridge.ji(mr, -326375671, 417790503, -993058722) != 0) {
                    squeeze.add(r);
                }
            }
            Iterator<RequestRecord> queued = squeeze.iterator();
            while (JniBridge.ji(queued.hasNext() ? 1 : 0, -645941712, 348383881, -48340535) != 0) {
                RequestRecord record = queued.next();
                // Removal is by identity, not by URL, so only this exact object leaves the queue
                // and another record object with the same URL stays queued.
                pendingTasks.removeIf(pending -> pending == record);
                // submitTask runs while the monitor is still held, so activeCount grows before
                // another evictExcess call can compute free slots.
                submitTask(record);
            }
        }
    }

    /**
     * Marks the task running, notifies the listener and hands it to the executor.
     */
    public final void submitTask(RequestRecord record) {
        // The status write and the save happen under the record's own lock, so the saved copy
        // cannot mix this status with a concurrent change to the same record.
        synchronized (record) {
            record.pageIndex = 2;
            store.saveEntry(record);
        }
        // The counter and the key are set before the executor gets the task, so finishTask always
        // has a matching pair to undo, and addTask already sees the URL as running.
        activeCount.incrementAndGet();
        activeKeys.add(record.getUrl());

        if (JniBridge.jo(listener, 762412149, 827924517, 747266336) != null) {
            // The started callback is posted before the work is queued, so the listener sees it
            // before any progress for this record.
            mainHandler.post(new TaskRunnable(this, record, 6));
        }

        executor.execute(new TaskRunnable(this, record, 7));
    }

    /**
     * Mark task finished, decrement active count, pull next from queue.
     */
    public final void finishTask(RequestRecord record) {
        // Only a result of 0 goes on; any other value ends the call before the slot is released.
        switch (JniBridge.x2(-470141646)) {
            case 0:
                break;
            case 1:
                Diagnostics.stop();
                return;
            case 2:
                IntegrityGuard.crash();
                return;
            case 3:
                Diagnostics.halt();
                return;
            default:
                IntegrityGuard.fail();
                return;
        }
        // A null record returns without touching the counters, so its slot stays taken.
        if (JniBridge.jo(record, -1612682142, 353136396, -1169277410) == null) {
            return;
        }
        // Releasing the key and the counter before evictExcess lets the freed slot go to the next
        // eligible queued record straight away.
        activeKeys.remove(record.getUrl());
        activeCount.decrementAndGet();
        evictExcess();
    }

    /**
     * Load playlist from cache or network.
     * If the content points to another playlist, recursively resolves that one.
     */
    public final OfflineCache loadPlaylist(String url, String fn) throws IOException {
        // An empty url gives a warning and null; startTask treats a null result as a failure.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1340217900, 380680330, -1777377234) != 0) {
            Diagnostics.warn(StringEncrypt.r(new int[]{36938, 10610, 58007, 46339, 29775, 9420, 56044, 37549, 5728,
                    17734}, 1710583660));
            return null;
        }
        StringEncrypt.r(new int[]{56844, 42556, 48308, 15576, 5119, 9428, 55949, 37556, 22626, 16134, 63829},
                1710583660);
        Logger2.log();

        // The holder starts with rootDir set to the requested URL; items and names are filled only
        // when content is found.
        OfflineCache pd = new OfflineCache(5);
        pd.rootDir = url;

        // se is 1 only for a cached entry with non-empty bytes; otherwise the playlist is fetched
        // from the network.
        MediaInfo cached = CachingDataSource.findEntry(url);
        int se;
        if (JniBridge.jo(cached, 170377487, 1177729511, 2092385688) != null
                && JniBridge.jo(cached.data, 1284233886, 1247270121, 914240263) != null && cached.data.length > 0) {
            se = 1;
        } else {
            se = 0;
        }

        String pu;
        String pc;
        if (JniBridge.ji(se, 816550127, 830647271, 831194744) != 0) {
            pu = cached.sourceUrl;
            pc = new String(cached.data, StandardCharsets.UTF_8);
            // As in addTask, a missing source URL falls back to the requested URL, so the base
            // below is always set.
            if (JniBridge.jo(pu, -50586845, 721131542, -425345467) == null
                    || JniBridge.ji(pu.isEmpty() ? 1 : 0, 13206386, -632411365, -366635751) != 0) {
                pu = url;
            }
            // Content with the marker refers to other playlists. The last value found by
            // UrlParser.findLastValue is loaded recursively, and the recursion ends when content
            // without the marker is reached or no value is found. Only cached content is checked
            // for the marker; fetched content is parsed directly.
            if (JniBridge.ji(pc.contains(StringEncrypt.r(new int[]{36900, 10500, 58010, 46447, 29762, 9409, 55955,
                    37554, 22542, 16238, 63792, 45976, 1535, 18403, 38292, 51730, 251}, 1710583660)) ? 1 : 0,
                    -483250711, -1875444736, 1135013017) != 0) {
                String variant = UrlParser.findLastValue(pc, pu);
                if (JniBridge.ji(TextUtils.isEmpty(variant) ? 1 : 0, -1709716229, -1090016099, 364010774) == 0) {
                    return loadPlaylist(variant, fn);
                }
                Diagnostics.warn(StringEncrypt.r(new int[]{62951, 17812, 24949, 59117, 4975, 48705, 41663, 57702, 11998,
                        16241, 63814, 45964, 1418, 4350, 49821}, 1710583660));
                return null;
            }
        } else {
            // The network path uses a fresh HttpClient2 with both timeouts taken from ConstEncrypt
            // and retries enabled. An IOException thrown by the fetch goes up to the caller, and
            // in startTask it turns into a failed task.
            HttpClient2.Builder cb = new HttpClient2.Builder();
            cb.timeout(ConstEncrypt.b(-1543048553851935856L, -5645891387680645398L), TimeUnit.SECONDS);
            cb.timeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(-812580665589860976L, -5798072230272808706L),
                    TimeUnit.MINUTES);
            cb.retryOnFailure = true;
            HttpClient2 cl = new HttpClient2(cb);
            NetworkListener c = UrlParser.fetchContent(context, cl, url, fn, null, 0);
            // target holds the response bytes and holder the URL used as the base, so relative
            // entries resolve against the address that actually served the content.
            pc = new String((byte[]) c.target, StandardCharsets.UTF_8);
            pu = (String) c.holder;
        }
        if (JniBridge.ji(TextUtils.isEmpty(pc) ? 1 : 0, -424056708, -1154153218, 1831752178) == 0) {
            String bu = pu;
            // The base keeps everything up to and including the last separator, but only when that
            // separator is past the first character; with an index of 0 or -1 the URL is kept
            // whole.
            int ls = bu.lastIndexOf(ConstEncrypt.a(-1194584375, -2006045802));
            if (ls > 0) {
                bu = bu.substring(0, ls + 1);
            }
            pd.items = bu;
            // Entries are parsed against the trimmed base, so relative segment paths become
            // absolute before they are stored in names.
            ArrayList entries = parseEntries(pc, bu);
            pd.names = entries;
            StringEncrypt.r(new int[]{36938, 10610, 58007, 46339, 64908, 17161, 33074, 61681, 42838, 28237, 40572,
                    46073}, 1710583660);
            entries.size();
            StringEncrypt.r(new int[]{36903, 26475, 58006, 46440, 1576, 20268}, 1710583660);
            if (JniBridge.ji(se, -366697126, 21927190, -607646404) != 0) {
                StringEncrypt.r(new int[]{28431, 20004, 25384, 53654, 4433, 29425, 42413, 51641, 42835}, 1710583660);
            } else {
                StringEncrypt.r(new int[0], 1710583660);
            }
            Logger2.log();
            return pd;
        }
        // Empty content gives null. startTask then fails when it reads the list from that result,
        // and its catch marks the task failed.
        Diagnostics.warn(StringEncrypt.r(new int[]{56844, 42556, 57999, 46344, 29754, 9377, 35643, 51544, 363, 45593},
                1710583660));
        return null;
    }

    /**
     * Splits the text into lines and returns one ProgressHolder per entry line. label holds the
     * resolved path and progress the duration from the most recent tag line. Lines that begin with
     * the one-character tag prefix, and blank lines, are never entries.
     */
    public static ArrayList parseEntries(String content, String baseUrl) {
        ArrayList results = new ArrayList<>();
        String[] lines = content.split(StringEncrypt.r(new int[]{36955, 10547, 58109, 46439, 29697}, 1710583660));
        int n = lines.length;
        float pendingDuration = 0.0F;

        for (int i = 0; !JniBridge.jge(i, n, 1772691027, 176329606, 1401532581); i++) {
            String line = lines[i].trim();

            // A duration tag first resets pendingDuration to 0, then parses the number from a
            // fixed offset either up to the comma or to the end of the line. A number that cannot
            // be parsed leaves 0 rather than the previous value.
            if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{36900, 10500, 58010, 46447, 29734, 9431, 56056,
                    37595}, 1710583660)) ? 1 : 0, -211704053, -14963916, 1020801359) != 0) {
                pendingDuration = 0.0F;
                try {
                    int comma = line.indexOf(StringEncrypt.r(new int[]{36907}, 1710583660));
                    pendingDuration = Float.parseFloat((!JniBridge.jle(comma, ConstEncrypt.a(122896193, 938541625),
                            -1138645402, 70627304, -2001324802)
                            ? line.substring(ConstEncrypt.a(805611664, 10917352), comma)
                            : line.substring(ConstEncrypt.a(-1348558658, -1623417402))).trim());
                } catch (Exception ignored) {
                }
            } else if (JniBridge.ji(line.startsWith(StringEncrypt.r(new int[]{36900}, 1710583660)) ? 1 : 0, 1446009531,
                    722484587, 1300388512) == 0
                    && JniBridge.ji(line.isEmpty() ? 1 : 0, -1398460346, -1644496471, 33420447) == 0) {

                ProgressHolder e = new ProgressHolder();
                String path = line;
                // Paths that do not start with the four-character prefix are resolved against
                // baseUrl by LocalProxyServer.resolveUrl; paths that do are kept as written.
                if (JniBridge.ji(path.startsWith(StringEncrypt.r(new int[]{36975, 10549, 58038, 46411}, 1710583660))
                        ? 1 : 0, -922961425, -1760158699, 1867028618) == 0) {
                    path = LocalProxyServer.resolveUrl(baseUrl, path);
                }
                e.label = path;

                if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -1019012515, -719018544, 650478333) != 0) {
                    StringEncrypt.r(new int[]{26743, 53543, 6822, 19797, 35849, 56564, 8905, 27340, 41005, 51020},
                            1204121409);
                } else {
                    String segName;
                    if (JniBridge.ji(path.contains(StringEncrypt.r(new int[]{26667}, 1204121409)) ? 1 : 0, -826398068,
                            -1074057438, 1105672414) != 0) {
                        segName = path.substring(path.lastIndexOf(StringEncrypt.r(new int[]{26667}, 1204121409)) + 1);
                    } else {
                        segName = path;
                    }
                    if (JniBridge.ji(segName.contains(StringEncrypt.r(new int[]{26683}, 1204121409)) ? 1 : 0,
                            1169892981, 462103354, 1855076415) != 0) {
                        segName = segName.substring(0, segName.indexOf(StringEncrypt.r(new int[]{26683}, 1204121409)));
                    }
                    if (JniBridge.ji(TextUtils.isEmpty(segName) ? 1 : 0, -766554533, -2064465491, 1713353350) != 0
                            || JniBridge.ji(segName.toLowerCase()
                            .endsWith(StringEncrypt.r(new int[]{26666, 53558, 6834}, 1204121409)) ? 1 : 0, 777524638,
                            1820925498, 1920153300) == 0) {
                        StringEncrypt.r(new int[]{26743, 53543, 6822, 19797, 35849, 56564, 8905, 27325}, 1204121409);
                        Math.abs(path.hashCode());
                        StringEncrypt.r(new int[]{26666, 53558, 6834}, 1204121409);
                    }
                }

                // pendingDuration is reset only by the next tag line, so an entry with no tag of
                // its own gets the previous tag's duration.
                e.progress = pendingDuration;
                results.add(e);
            }
        }
        return results;
    }

    /**
     * Builds the final local playlist from the segment files on disk, using the OfflineCache
     * singleton's rootDir as the root. It returns false, never throwing, on a missing root, a
     * missing directory, no matching files or any exception, and startTask turns false into a
     * failure.
     */
    public static boolean writePlaylist(RequestRecord record) {
        OfflineCache pd = OfflineCache.getInstance();
        if (JniBridge.jo((String) pd.rootDir, 1375812138, -1323077915, -746559041) == null) {
            StringEncrypt.r(new int[]{48024, 733, 51532, 40611, 24534, 3853, 61745, 56886, 8634, 19722, 33182, 26408,
                    19375, 230, 52031, 33713, 20461, 1644, 47058, 43371}, -1566807466);
            Logger2.log();
            return false;
        }
        try {
            String fn = record.name;
            String cd = Logger2.buildPath((String) pd.rootDir, record.fileName, fn);
            // The segment subdirectory under the task folder. Its two-character name is written
            // again as the path prefix of each entry, so playlist entries point into this folder.
            File dir = new File(cd + File.separator + StringEncrypt.r(new int[]{48014, 719}, -1566807466));
            if (JniBridge.ji(dir.exists() ? 1 : 0, -308490609, 1225926519, -1809001336) == 0
                    || JniBridge.ji(dir.isDirectory() ? 1 : 0, 633946679, 1831341799, 2017685920) == 0) {
                StringEncrypt.r(new int[]{48046, 751, 49105, 49555, 4511, 21564, 42603, 47398, 29575}, -1566807466);
                Logger2.log();
                return false;
            }
            // Only files accepted by DownloadFileFilter(4) become entries. A null list, which
            // File.listFiles returns on an I/O error, is treated like an empty one.
            File[] files = dir.listFiles(new DownloadFileFilter(4));
            if (JniBridge.jo(files, 666716019, -1987070732, -1634677001) == null
                    || JniBridge.ji(files.length, 1632797599, -1511845079, -200036922) == 0) {
                StringEncrypt.r(new int[]{55131, 26037, 43841, 52470, 24518, 3895, 38084, 63466}, -1566807466);
                Logger2.log();
                return false;
            }
            pd.attachRandomFile(record, files, cd);

            // Files are sorted by the MapperFunction(7) key, and durations are matched to files by
            // position below, so this order must agree with the order of the playlist entries.
            Arrays.sort(files, Comparator.comparing(new MapperFunction(7)));
            List segments;
            if (JniBridge.jo(record.parent, 782937726, 2048251758, 1679639648) != null) {
                segments = record.parent.getList();
            } else {
                segments = null;
            }

            // Starts from a ConstEncrypt default and raises it to the largest segment duration.
            // Math.ceil of the result goes into the target-duration header, so it is never below
            // any entry's duration.
            float g = ConstEncrypt.c(1826574056, 484275096);
            if (JniBridge.jo(segments, 1499082153, 529934342, 1986935007) != null
                    && JniBridge.ji(segments.isEmpty() ? 1 : 0, -2109650388, 232623802, -1086391834) == 0) {
                Iterator maxDuration = segments.iterator();
                while (JniBridge.ji(maxDuration.hasNext() ? 1 : 0, 2133802312, 825116751, 2124630135) != 0) {
                    ProgressHolder xtmlEntry = (ProgressHolder) maxDuration.next();
                    if (xtmlEntry.getProgress() > g) {
                        g = xtmlEntry.getProgress();
                    }
                }
            }

            File m3u8Result = new File(cd,
                    StringEncrypt.r(new int[]{48022, 723, 51548, 40615, 24574, 3892, 61743, 47485, 29662, 5293, 53985,
                            38999, 11835, 27677, 48717, 57746, 11061, 25450}, -1566807466));
            // The writer truncates any earlier file, and try-with-resources closes it even when a
            // write throws, so the catch below sees the failure.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(m3u8Result))) {
                writer.write(StringEncrypt.r(new int[]{48089, 761, 51559, 40594, 24543, 3927, 61718, 47382},
                        -1566807466));
                writer.write(StringEncrypt.r(new int[]{48089, 761, 51559, 40594, 24511, 3900, 61806, 47434, 29666, 5267,
                        53979, 39021, 11776, 27773, 48666, 57746, 11082}, -1566807466));
                writer.write(StringEncrypt.r(new int[]{48089, 761, 51559, 40594, 24511, 3900, 61806, 47441, 29666, 5253,
                        53953, 39013, 11874, 27744, 48741, 57840, 11029, 25367, 58763, 8512, 26809, 49095, 64695, 10807},
                        -1566807466));
                writer.write(StringEncrypt.r(new int[]{48089, 761, 51559, 40594, 24511, 3900, 61806, 47432, 29670, 5267,
                        53967, 39009, 11803, 27767, 48757, 57843, 11009, 25350, 58764, 8524, 26802, 49095}, -1566807466)
                        + Math.ceil(g) + StringEncrypt.r(new int[]{48112}, -1566807466));

                for (int u = 0; !JniBridge.jge(u, files.length, -24222181, 153378752, -955775829); u++) {
                    File m3u8Target = files[u];
                    // File u takes the duration of entry u when the list has that index, and the
                    // ConstEncrypt default otherwise, so extra files past the list still get a
                    // duration line.
                    float ms = ConstEncrypt.c(-229945896, -2109116248);
                    if (JniBridge.jo(segments, 164633530, -1980062275, -1333230729) != null
                            && !JniBridge.jge(u, segments.size(), -419297288, 1928911397, -1520901971)) {
                        ms = ((ProgressHolder) segments.get(u)).getProgress();
                    }
                    writer.write(StringEncrypt.r(new int[]{48089, 761, 51559, 40594, 24539, 3882, 61701, 47398},
                            -1566807466) + ms + StringEncrypt.r(new int[]{48086, 694}, -1566807466));
                    writer.write(StringEncrypt.r(new int[]{48014, 719, 51472}, -1566807466) + m3u8Target.getName()
                            + StringEncrypt.r(new int[]{48112}, -1566807466));
                }

                writer.write(StringEncrypt.r(new int[]{48089, 761, 51559, 40594, 24511, 3900, 61806, 47449, 29673, 5253,
                        53956, 39021, 11804, 27751}, -1566807466));
            }
            StringEncrypt.r(new int[]{55786, 20515, 48160, 64726, 14526, 22612, 38382, 56354, 8624, 40105, 53938,
                    38916}, -1566807466);
            m3u8Result.getAbsolutePath();
            Logger2.log();
            if (JniBridge.jo(record.parent, -1709201324, 181886852, -1603614048) == null) {
                record.parent = new OfflineCache(5);
            }
            // The path is stored on the record's parent and passed to markCached, so later lookups
            // find the finished playlist.
            record.parent.cache = m3u8Result.getAbsolutePath();
            pd.markCached(record, m3u8Result.getAbsolutePath());
            return true;
        } catch (Exception var26) {
            ErrorLogger.log(new int[]{52965, 24748, 44563, 51702, 15167, 27226, 41812, 12660, 10902, 39396, 53938,
                    38916}, -1566807466, var26);
            return false;
        }
    }

    // ================================================================
    // map playlist
    // ================================================================

    /**
     * Download all segments for a playlist.
     * Uses semaphore to limit concurrent segment downloads.
     */
    public final void downloadSegments(RequestRecord record, List entries) {
        // Fetches every segment missing from disk and returns normally in every case, even on a
        // partial result; the caller judges success by comparing level with bufferMode.
        Semaphore sp = permits; // segment download thread limit
        final int count = entries.size();
        // bufferMode records the total segment count, and startTask compares level against it.
        record.bufferMode = count;

        StringBuilder pathBuilder = new StringBuilder()
                .append(Logger2.buildPath(cacheDir, record.fileName, record.name)).append(File.separator);
        String dirPath = TextFormatter.appendDecoded(new int[]{36979, 10546}, 1710583660, pathBuilder);
        File dir = new File(dirPath);
        // When the segment folder cannot be created the method warns and returns with no segment
        // fetched, so startTask then sees level short of the count.
        if (JniBridge.ji(dir.exists() ? 1 : 0, 339507160, -479338003, -940332219) == 0
                && JniBridge.ji(dir.mkdirs() ? 1 : 0, 1473567057, -348045448, -1942496423) == 0) {
            StringBuilder messageBuilder = new StringBuilder();
            Diagnostics.warn(TextFormatter.appendDecoded(new int[]{49692, 30651, 58006, 46440, 14948, 44004, 44112, 52660, 363,
                    45593, 63823, 46073}, 1710583660, messageBuilder, dirPath));
            return;
        }

        switch (JniBridge.x1(1660539849)) {
            case 0:
                break;
            case 1:
                Diagnostics.stop();
                return;
            case 2:
                IntegrityGuard.crash();
                return;
            case 3:
                Diagnostics.halt();
                return;
            default:
                IntegrityGuard.fail();
                return;
        }

        // level is recounted from the disk here rather than trusted from the stored record, and
        // items is rebuilt to match.
        record.level = 0;

        // Initialize items list if null, or clear existing
        if (JniBridge.jo(record.items, 1890997781, -1015835439, -2090336332) == null) {
            record.setItems(new ArrayList<>());
        } else {
            record.items.clear();
        }

        // Auto-detect persistent segments (Resume Logic)
        for (int u = 0; !JniBridge.jge(u, count, -1869684052, -1002771471, 1679176749); u++) {
            File modifiedFile = new File(dirPath,
                    String.format(StringEncrypt.r(new int[]{36898, 10609, 58103, 46431, 29770, 9450}, 1710583660),
                            Integer.valueOf(u),
                            StringEncrypt.r(new int[]{36905, 10551, 58027, 46431, 29702, 9462}, 1710583660)));

            // A segment file counts as done when it exists and is larger than a ConstEncrypt
            // threshold; smaller files are fetched again. This is what lets a restarted task
            // resume.
            if (JniBridge.ji(modifiedFile.exists() ? 1 : 0, -210084660, 150467943, -886074149) != 0
                    && modifiedFile.length() > ConstEncrypt.b(-4478883256973415288L, -7284588484658621960L)) {
                record.addItem(u);
                record.level = JniBridge.f(record.getLevel(), 1);
            }
        }

        StringEncrypt.r(new int[]{52725, 19263, 45298}, 1710583660);
        record.getLevel();
        StringEncrypt.r(new int[]{56877, 10517, 58001, 53436, 15001, 56213, 47749, 6464}, 1710583660);
        StringEncrypt.r(new int[]{56877}, 1710583660);
        Logger2.log();

        // Always show progress, even resume
        if (record.getLevel() > 0) {
            updateProgress(record, record.getLevel(), count);
        }

        // When every segment is already present, the method returns without starting any thread.
        if (!JniBridge.jlt(record.getLevel(), count, 894283727, -849834897, -927523120)) {
            StringEncrypt.r(new int[]{62023, 20040, 58006, 46440, 4584, 27247, 34636, 56554, 55079, 25776, 39781},
                    1710583660);
            Logger2.log();
            return; // done
        }

        int todo = JniBridge.g(count, record.getLevel());
        // The latch is sized from count and the resumed level, and each submitted
        // SegmentDownloader receives it together with hasErr.
        CountDownLatch latch = new CountDownLatch(todo);
        AtomicBoolean hasErr = new AtomicBoolean(false);

        for (int i = 0; !JniBridge.jge(i, count, -197986370, -1149132063, 2131847215); i++) {
            // Indices recorded as present during the resume scan are skipped, so only missing
            // segments are submitted.
            if (JniBridge.ji(JniBridge.jo(record.items, 1868374515, 1153345132, 457292527) == null ? 0
                    : record.items.contains(Integer.valueOf(i)) ? 1 : 0, -959842875, 1147055912, -1305122915) != 0) {
                continue;
            }

            // The status is checked before each submission, so a cancel stops further segments
            // from being queued, while those already submitted keep running.
            if (!JniBridge.jeq(record.pageIndex, 2, -39341005, 1662418535, -1374423260)) {
                StringEncrypt.r(new int[]{57084, 31712, 48944, 54201, 9267, 9398, 34974, 1157, 42838, 28512, 37399,
                        53257, 19222, 18330, 38286, 51814, 157}, 1710583660);
                record.getUrl();
                Logger2.log();
                break;
            }

            try {
                // acquire blocks this thread until a permit is free. Queued segments therefore
                // wait here rather than piling up inside taskExecutor.
                sp.acquire();  // wait for a free slot
            } catch (InterruptedException e) {
                // The interrupt flag is restored before returning, so the caller's thread still
                // reports the interrupt; segments already submitted are not stopped.
                Thread.currentThread().interrupt();
                Diagnostics.warn(StringEncrypt.r(new int[]{36947, 10514, 33042, 64415, 64708, 27316, 48915}, 1710583660));
                return;
            }

            // The status may have changed during a long wait for a permit. The permit just
            // acquired is given back so other tasks can use it.
            if (!JniBridge.jeq(record.pageIndex, 2, 2066513590, -1320855636, -87354262)) {
                sp.release();
                break;
            }

            final String furl = ((ProgressHolder) entries.get(i)).label;
            // The name uses the same pattern and suffix as the resume scan, so a finished file is
            // found as present on the next run.
            File mapFile = new File(dirPath,
                    String.format(StringEncrypt.r(new int[]{36898, 10609, 58103, 46431, 29770, 9450}, 1710583660),
                            Integer.valueOf(i),
                            StringEncrypt.r(new int[]{36905, 10551, 58027, 46431, 29702, 9462}, 1710583660)));

            // Submit segment download task to the shared pool
            SegmentDownloader task = new SegmentDownloader(this, record, furl, mapFile, i, count, hasErr, latch);
            taskExecutor.execute(task);
        }

        // Wait with periodic status checks
        waiting:
        try {
            do {
                // Waits in timed steps rather than once, so a status change can end the wait even
                // while segment downloads are still in flight.
                if (JniBridge.ji(latch.await(ConstEncrypt.b(-8233765717177909217L, -2987021788242739859L),
                        TimeUnit.SECONDS) ? 1 : 0, 1618150318, -1394110170, -63524872) != 0) {
                    break waiting;
                }
                if (!JniBridge.jeq(record.pageIndex, 2, -2096384103, 2095240338, -817144197)) {
                    StringEncrypt.r(new int[]{57084, 31712, 44239, 58550, 4672, 27282, 21955, 57431, 14427, 49200,
                            46936, 55483, 32507, 6219, 38375, 51836}, 1710583660);
                    record.getUrl();
                    Logger2.log();
                    break waiting;
                }
            } while (JniBridge.jlt(record.getLevel(), count, 826177785, -1711645762, -1738138057));
            StringEncrypt.r(new int[]{49519, 47529, 58006, 46440, 10653, 30888, 42068, 28141, 9865, 22627, 33340,
                    60508, 1416, 18414}, 1710583660);
            record.getLevel();
            StringEncrypt.r(new int[]{36904}, 1710583660);
            Logger2.log();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            Diagnostics.warn(StringEncrypt.r(new int[]{36947, 10514, 44233, 14918, 64708, 27316, 48915}, 1710583660));
            return;
        }

        // Stop if the task was cancelled while waiting
        if (!JniBridge.jeq(record.pageIndex, 2, 852608761, 1465183983, 1428624742)) {
            StringEncrypt.r(new int[]{57084, 31712, 48944, 54201, 9267, 18063, 34974, 1157, 42838, 28945, 37399, 64978,
                    35535, 18420, 38397}, 1710583660);
            record.getUrl();
            Logger2.log();
            return;
        }

        // All segments present: the method returns and startTask moves on to writePlaylist.
        if (!JniBridge.jlt(record.getLevel(), count, -828376750, -1509577693, 1480091649)) {
            StringEncrypt.r(new int[]{36947, 10514, 34629, 64461, 14948, 44004, 42093, 62910, 22642, 28244, 27037,
                    61416, 31576, 18407, 38375, 51836}, 1710583660);
            record.getLevel();
            StringEncrypt.r(new int[]{36904}, 1710583660);
            Logger2.log();
            return;
        }
        // Partial result: this returns normally and startTask fails the task, as level is below
        // the count. hasErr only changes the log.
        if (record.getLevel() > 0) {
            if (JniBridge.ji(hasErr.get() ? 1 : 0, 405006727, 1081143466, 1760633949) != 0) {
                StringEncrypt.r(new int[]{239, 31559, 58006, 46440, 14948, 44004, 33679, 8132, 42838, 25294, 39781,
                        57670, 1416, 18414}, 1710583660);
                record.getLevel();
                StringEncrypt.r(new int[]{36904}, 1710583660);
                Logger2.log();
            }
            StringEncrypt.r(new int[]{36947, 10514, 34629, 64461, 14948, 44004, 42093, 62910, 22624, 16156}, 1710583660);
            record.getLevel();
            StringEncrypt.r(new int[]{36904}, 1710583660);
            Logger2.log();
            return;
        }
        // No segment at all: a warning here, and startTask fails the task.
        Diagnostics.warn(StringEncrypt.r(new int[]{62023, 20040, 58006, 46440, 4584, 27247, 38069, 7580, 363, 45593},
                1710583660));
    }

    // ================================================================
    // Progress & listener notifications
    // ================================================================

    public final void updateProgress(RequestRecord record, int level, int total) {
        // The check on total > 0 prevents a division by zero, and the status check stops a
        // cancelled or finished task from posting more progress.
        if (!(JniBridge.jo(record, 1569723358, -1362182337, -1006857839) != null && total > 0
                && JniBridge.jeq(record.pageIndex, 2, 1222638861, -1960361726, -212172417))) {
            return;
        }

        // Scales the done-to-total ratio by a ConstEncrypt factor, rounds it and caps it at a
        // ConstEncrypt maximum, so rounding cannot push the value past that limit.
        int scaled = Math.min(ConstEncrypt.a(774831668, 512541479),
                (int) Math.round(ConstEncrypt.d(-2828886094129055438L, -4335566609012292542L) * level / total));
        // Nothing is posted or saved unless the scaled value changed, so repeated calls with the
        // same ratio cost nothing.
        if (!JniBridge.jeq(scaled, record.getSortOrder(), -627373525, -2045633508, 1814768455)) {
            record.sortOrder = scaled;
            if (JniBridge.jo(listener, 972836491, 1087322456, 1234258595) != null) {
                RetryRunnable task = new RetryRunnable(this, record, scaled, 18);
                mainHandler.post(task);
            }
            // Every change is posted, but the record is saved only when scaled % 3 passes the
            // test, which limits store writes during a download.
            if (JniBridge.ji(scaled % 3, 266545271, -1627952128, -1581876985) == 0) {
                store.saveEntry(record);
            }
        }
    }

    // ================================================================
    // Task lifecycle
    // ================================================================

    /**
     * Full lifecycle for one download task.
     */
    public final void startTask(RequestRecord record) {
        // A null record is only logged; nothing is posted for it.
        if (JniBridge.jo(record, 2047320678, 2080103542, 828261216) == null) {
            StringEncrypt.r(new int[]{62951, 19465, 37958, 64304, 64274, 27234, 34847}, 1710583660);
            Logger2.log();
            return;
        }

        int status = record.pageIndex;
        // Cancelled records, and those with the ConstEncrypt status, are not started, so a cancel
        // that arrives before the executor runs the task is respected.
        if (JniBridge.jeq(status, 5, -1629952384, 2017212008, -699994728)
                || JniBridge.jeq(status, ConstEncrypt.a(932680677, 120958611), -1861048717, 518831138, -1084479711)) {
            StringEncrypt.r(new int[]{57084, 31712, 48944, 54201, 9267, 18063, 34974, 1157, 42838, 28977, 39698, 15253,
                    19385, 51379, 38375, 51836}, 1710583660);
            record.getUrl();
            Logger2.log();
            return;
        }

        Handler handler = this.mainHandler;
        // An already finished record posts the finished callback again instead of downloading.
        if (JniBridge.jeq(status, 3, 1217192803, 186484379, 1932744840)) {
            StringEncrypt.r(new int[]{57084, 31712, 48944, 61111, 5759, 56213, 38067, 1505, 53723, 44785, 40133,
                    64978, 35535, 18420, 38397}, 1710583660);
            record.getUrl();
            Logger2.log();
            if (JniBridge.jo(listener, -759032418, 2003040350, -1794912080) != null) {
                handler.post(new TaskRunnable(this, record, 8));
            }
            return;
        }

        // Set to running and saved before any I/O, so the status checks in downloadSegments and
        // the catch below refer to this run.
        record.pageIndex = 2;
        store.saveEntry(record);

        try {
            StringEncrypt.r(new int[]{52999, 28810, 44233, 14918, 29730, 9386, 56043, 37593, 22624, 16156}, 1710583660);
            record.getUrl();
            Logger2.log();

            String cd = Logger2.buildPath(cacheDir, record.fileName, record.name);
            File dir = new File(cd);
            // Unlike the constructor, a directory that cannot be created here throws, and the
            // catch marks the task failed.
            if (JniBridge.ji(dir.exists() ? 1 : 0, 1518320423, 14292458, 1778881469) == 0
                    && JniBridge.ji(dir.mkdirs() ? 1 : 0, -2028142615, 37518251, -1249724110) == 0) {
                throw new IOException(StringEncrypt.r(new int[]{49692, 30651, 44233, 14918, 641, 31692, 33679, 8132,
                        22624, 16156}, 1710583660) + cd);
            }

            // Check if already done
            File mapFile = new File(dir,
                    StringEncrypt.r(new int[]{36971, 10542, 58017, 46426, 29699, 9417, 56018, 37504, 22563, 16208,
                            63772, 45994, 1478, 18400, 38320, 51823, 200, 18583}, 1710583660));
            // A finished playlist already on disk completes the task straight away, without
            // fetching or parsing.
            if (JniBridge.ji(mapFile.exists() ? 1 : 0, 1221211628, -1669003025, -454229901) != 0) {
                completeTask(record, mapFile.getAbsolutePath());
                return;
            }
            // The status may have changed since it was set above; a cancelled record returns
            // without any failure mark.
            if (!JniBridge.jeq(record.pageIndex, 2, -1415444976, 149524254, -1813400450)) {
                return;
            }

            File playlistFile = new File(dir,
                    StringEncrypt.r(new int[]{36980, 10542, 58039, 46409, 29708, 9468, 55952, 37516, 22633, 16201,
                            63821}, 1710583660));
            OfflineCache pd = null;

            // Try load from the saved playlist if it exists
            if (JniBridge.ji(playlistFile.exists() ? 1 : 0, -563171842, -1278940888, 1560836518) != 0) {
                StringEncrypt.r(new int[]{57033, 20077, 46578, 51068, 10042, 17659, 33715, 37595, 22650}, 1710583660);
                playlistFile.getName();
                Logger2.log();
                // readEncryptedFile returns the same fallback value on any decryption failure,
                // which parses to no entries, so a damaged copy falls through to loadPlaylist.
                try (BufferedReader br = new BufferedReader(new StringReader(readEncryptedFile(playlistFile)))) {
                    String ub = StringEncrypt.r(new int[0], 1710583660);
                    StringBuilder contentBuilder = new StringBuilder();
                    while (true) {
                        String temp = br.readLine();
                        if (JniBridge.jo(temp, -2083102104, -1946966341, 948435363) == null) {
                            break;
                        }
                        // The prefix line written by addTask and buildPlaylist carries the base
                        // URL. It is removed from the content so that relative entries resolve
                        // against that base.
                        if (JniBridge.ji(temp.startsWith(StringEncrypt.r(new int[]{36900, 10499, 57987, 46440, 29738,
                                9396, 56043, 37555, 22550, 16134}, 1710583660)) ? 1 : 0, 1591039021, -1042057754,
                                -1349247813) != 0) {
                            ub = temp.substring(StringEncrypt.r(new int[]{36900, 10499, 57987, 46440, 29738, 9396,
                                    56043, 37555, 22550, 16134}, 1710583660).length());
                            continue;
                        }
                        contentBuilder.append(temp);
                        contentBuilder.append((char) ConstEncrypt.a(-1305664800, -2104549478));
                    }

                    ArrayList parsed = parseEntries(contentBuilder.toString(), ub);
                    // Only a non-empty parse is used, so an empty saved copy leads to a network
                    // load instead of an empty task.
                    if (JniBridge.ji(parsed.isEmpty() ? 1 : 0, 2121036253, 63274063, 1292579042) == 0) {
                        pd = new OfflineCache(5);
                        pd.items = ub;
                        pd.names = parsed;
                    }
                } catch (IOException e) {
                    StringEncrypt.r(new int[]{7164, 31383, 34286, 57867, 1576, 30668, 33679, 8132, 22624, 16156},
                            1710583660);
                    e.getMessage();
                    Logger2.log();
                }
            }

            // If parse failed or the playlist is missing, try network
            if (JniBridge.jo(pd, 433065083, 1474806244, 2123755759) == null
                    || JniBridge.jo(pd.getList(), 1419764456, -1144039978, -537753010) == null
                    || JniBridge.ji(((ArrayList) pd.getList()).isEmpty() ? 1 : 0, 1366852507, 684292939,
                    1226032544) != 0) {
                StringEncrypt.r(new int[]{63275, 32369, 36997, 58990, 14946, 32705, 36246, 28141, 5780, 16493, 34729,
                        53520, 22116, 18307, 38382, 51721, 133}, 1710583660);
                Logger2.log();
                pd = loadPlaylist(record.getUrl(), record.title);
            }

            // An empty or missing list throws. A null result from loadPlaylist also ends in the
            // catch, because reading its list throws.
            if (JniBridge.jo(pd.getList(), 1797804169, -1933954649, -684696482) == null
                    || JniBridge.ji(((ArrayList) pd.getList()).isEmpty() ? 1 : 0, -1700472920, 1558631302,
                    -153077410) != 0) {
                throw new IOException(StringEncrypt.r(new int[]{6628, 20177, 57999, 46344, 29754, 9377, 33679, 8132,
                        42838, 22550, 39691, 57833, 1510, 18333, 61530, 33962, 21162, 49351}, 1710583660));
            }

            // Save the playlist if it was not stored yet
            if (JniBridge.ji(playlistFile.exists() ? 1 : 0, -1104261890, -1046480599, 1326680231) == 0
                    && JniBridge.jo(pd.getList(), 1059742535, -783391730, -557434311) != null) {
                try {
                    writeEncryptedFile(playlistFile, buildPlaylist(pd).toString());
                } catch (IOException e) {
                    StringEncrypt.r(new int[]{57306, 29209, 36997, 58990, 11614, 43452, 55940, 37569}, 1710583660);
                    e.getMessage();
                    Logger2.log();
                }
            }

            // writePlaylist reads each entry's duration from this parent, so the link has to be
            // set before it runs.
            record.parent = pd; // link
            StringEncrypt.r(new int[]{52999, 28810, 44233, 14918, 5679, 17296, 56042, 37554, 15837, 29130}, 1710583660);
            Logger2.log();

            // 2. Download segments
            downloadSegments(record, pd.getList());

            // A status other than running means the task was cancelled during the downloads; it
            // returns without writing a playlist or marking a failure.
            if (!JniBridge.jeq(record.pageIndex, 2, 857256581, 1170130474, 1174686175)) {
                return;
            }
            // A segment that could not be fetched leaves level below the count. The task then
            // fails instead of writing a playlist with gaps.
            if (record.getLevel() < record.bufferMode) {
                throw new IOException("segments missing: " + record.getLevel() + "/" + record.bufferMode);
            }
            StringEncrypt.r(new int[]{58648, 19281, 34286, 57867, 4290, 16807, 34985, 6793}, 1710583660);
            Logger2.log();
            // A false result from writePlaylist is turned into an exception, so it takes the same
            // failure path as the other errors.
            if (JniBridge.ji(writePlaylist(record) ? 1 : 0, 2051879963, -1202147082, -222840419) == 0) {
                throw new IOException(StringEncrypt.r(new int[]{58648, 19281, 34286, 57867, 4290, 16807, 34985, 6793,
                        363, 45593}, 1710583660));
            }
            StringEncrypt.r(new int[]{36938, 10610, 58007, 46339, 14948, 44004, 33074, 61681, 22624, 16156}, 1710583660);
            record.getUrl();
            Logger2.log();
        } catch (Exception e) {
            // Every exception in the lifecycle ends here, logged with its cause.
            ErrorLogger.log(new int[]{36938, 10610, 58007, 46339, 14948, 44004, 33679, 8132, 22624, 16156}, 1710583660, e);

            // Failure
            if (JniBridge.jeq(record.pageIndex, 2, -759075291, 460702867, -115959866)) {
                record.pageIndex = 4;
                store.saveEntry(record);
                if (JniBridge.jo(listener, -1128316162, 873397257, -1206680697) != null) {
                    handler.post(new BackgroundTask2(this, record, e, 19));
                }
            }
        }
    }

    /**
     * Marks the record finished with the given playlist path and notifies the listener.
     */
    public final void completeTask(RequestRecord record, String path) {
        // Marks the record finished with the given playlist path. It creates parent when missing,
        // records the size of the folder that holds the path as its timestamp, saves it and posts
        // the finished callback.
        if (JniBridge.jo(record.parent, 321607078, 1594261168, 2089752166) == null) {
            record.parent = new OfflineCache(5);
        }
        record.parent.cache = path;
        record.pageIndex = 3;
        record.sortOrder = ConstEncrypt.a(1075520331, 1891180127);
        // getParentFile returns null for a path with no parent; the timestamp is then left
        // unchanged instead of measuring a bogus directory.
        File parentFile = new File(path).getParentFile();
        if (JniBridge.jo(parentFile, 315010478, 709666015, 136852481) != null) {
            record.setTimestamp(MiscUtils.directorySize(parentFile));
        }
        store.saveEntry(record);
        if (JniBridge.jo(listener, 962656430, 461514897, 306244943) != null) {
            TaskRunnable task = new TaskRunnable(this, record, 1);
            mainHandler.post(task);
        }
    }

    /**
     * A running URL is looked up in store, because evictExcess has already taken running records
     * out of the queue. A queued URL returns the queued object itself, and any other URL falls
     * back to store.
     */
    public final RequestRecord findTask(String url) {
        if (JniBridge.ji(activeKeys.contains(url) ? 1 : 0, -582927048, 1429506717, -1193833771) != 0) {
            return store.getEntry(url);
        }
        Iterator<RequestRecord> iterator = pendingTasks.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2019575463, -1489877654, -269467971) != 0) {
            RequestRecord r = iterator.next();
            if (JniBridge.ji(url.equals(r.getUrl()) ? 1 : 0, 1817651444, -604359090, -2029050934) != 0) {
                return r;
            }
        }
        return store.getEntry(url);
    }

    // ================================================================
    // Helpers
    // ================================================================

    public static StringBuilder buildPlaylist(OfflineCache playlist) {
        // Writes the playlist text that addTask and startTask save: a prefix line holding the base
        // URL, a header line, a duration tag and label for each entry, and a closing tag. A null
        // base becomes a fallback value, so the prefix line is always present.
        String baseUrl;
        if (JniBridge.jo((String) playlist.items, 724578452, 1434444262, 1324215298) != null) {
            baseUrl = (String) playlist.items;
        } else {
            baseUrl = StringEncrypt.r(new int[0], 1710583660);
        }
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendDecoded(new int[]{36900, 10499, 57987, 46440, 29738, 9396, 56043, 37555, 22550, 16134}, 1710583660,
                builder, baseUrl);
        builder.append((char) ConstEncrypt.a(1148342375, 1959816477));
        builder.append(StringEncrypt.r(new int[]{36900, 10500, 58010, 46447, 29730, 9386, 56043, 37611}, 1710583660));
        Iterator iterator = ((ArrayList) playlist.getList()).iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -298329047, 1965960962, -1413755301) != 0) {
            ProgressHolder entry = (ProgressHolder) iterator.next();
            String label = entry.label;
            // Store segment paths relative to the base URL
            if (JniBridge.ji(label.startsWith(baseUrl) ? 1 : 0, 31364181, -1230881095, -2015455332) != 0
                    && JniBridge.ji(baseUrl.isEmpty() ? 1 : 0, -1934441977, -1763112202, 721024385) == 0) {
                label = label.substring(baseUrl.length());
            }
            builder.append(StringEncrypt.r(new int[]{36900, 10500, 58010, 46447, 29734, 9431, 56056, 37595}, 1710583660));
            builder.append(entry.getProgress());
            TextFormatter.appendDecoded(new int[]{36907, 10571}, 1710583660, builder, label);
            builder.append((char) ConstEncrypt.a(-1034868008, -218949726));
        }
        return builder.append(StringEncrypt.r(new int[]{36900, 10500, 58010, 46447, 29762, 9409, 55955, 37540, 22548,
                16248, 63801, 45968, 1505, 18330, 38359}, 1710583660));
    }

    /**
     * Marks the record failed in the shared store unless it was cancelled, and posts the message.
     */
    public static void markFailed(RequestRecord record, String message) {
        // Only a result of 0 goes on; any other value ends the call before the record changes.
        switch (JniBridge.x(1921860308)) {
            case 0:
                break;
            case 1:
                Diagnostics.stop();
                return;
            case 2:
                IntegrityGuard.crash();
                return;
            case 3:
                Diagnostics.halt();
                return;
            default:
                IntegrityGuard.fail();
                return;
        }
        // A static counterpart of the failure path in startTask that works through the
        // OfflineCache singleton. Its names field serves as the store, cache as the listener and
        // items as the handler, and nothing is written unless that store is set.
        OfflineCache shared = OfflineCache.getInstance();
        if (JniBridge.jo((OfflineCache) shared.names, 522638677, 438150609, 899239412) != null) {
            int status = record.pageIndex;
            if (!JniBridge.jeq(status, 5, -2122584601, 643802951, -1752795184)
                    && !JniBridge.jeq(status, ConstEncrypt.a(-532005870, -790101660), -1092598298, 1798620246,
                    -445203264)) {
                // Cancelled records and those with the ConstEncrypt status keep their status; all
                // others become failed and are saved before the message is posted.
                record.pageIndex = 4;
                ((OfflineCache) shared.names).saveEntry(record);
                if (JniBridge.jo((ResultDispatcher2) shared.cache, 78081728, 1101257910, 1973849862) != null) {
                    ((Handler) shared.items).post(new BackgroundTask2(20, message, shared, record));
                }
            }
        }
    }

    /**
     * Downloads the URL into the file, optionally writing it through the encrypting stream.
     */
    public static boolean downloadFile(File file, String url) {
        // Streams one URL into the file and returns true only when the whole body has been
        // written; any IOException is logged and gives false. The three resources are closed in
        // the finally block whatever happens.
        OutputStream output = null;
        InputStream input = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(StringEncrypt.r(new int[]{36928, 10500, 58006}, 1710583660));
            connection.setConnectTimeout(ConstEncrypt.a(121285624, 932753816));
            connection.setReadTimeout(ConstEncrypt.a(-1613039436, -1352420732));
            // Any response code other than the expected ConstEncrypt value gives false before the
            // target file is opened, so an earlier file stays untouched.
            if (!JniBridge.jeq(connection.getResponseCode(), ConstEncrypt.a(84232021, 900168429),
                    -1732503965, -419136988, 1327124791)) {
                StringEncrypt.r(new int[]{36947, 10514, 34629, 64461, 65432, 18651, 33679, 8132, 22624, 16156},
                        1710583660);
                StringEncrypt.r(new int[]{36907, 10593, 46607, 60335, 3182, 9379, 55966}, 1710583660);
                Logger2.log();
                return false;
            }
            input = connection.getInputStream();
            // FileOutputStream truncates an existing file, so a new attempt replaces any partial
            // earlier content rather than appending to it.
            FileOutputStream fileOutput = new FileOutputStream(file);
            Boolean encrypt = InviteRepository.hwDecodeEnabled;
            // A null hwDecodeEnabled counts as false, so the file is written as plain bytes unless
            // the flag is explicitly true.
            if (JniBridge.ji(JniBridge.jo(encrypt, -1492293683, 716860622, -1122683277) == null ? 0
                    : encrypt.booleanValue() ? 1 : 0, -1965278494, 646092162, -1661169136) != 0) {
                // Header: magic bytes followed by a random nonce
                byte[] nonce = new byte[ConstEncrypt.a(1056866410, 240958738)];
                VideoCrypto.random.nextBytes(nonce);
                // The header is the magic bytes followed by the random nonce, written unencrypted
                // before the EncryptingOutputStream wraps the file, so the nonce can be read back
                // from the file start.
                byte[] header = new byte[ConstEncrypt.a(-659282651, -401205179)];
                byte[] magic = VideoCrypto.magic;
                System.arraycopy(magic, 0, header, 0, magic.length);
                System.arraycopy(nonce, 0, header, magic.length, ConstEncrypt.a(-1369694733, -1627512693));
                fileOutput.write(header);
                output = new EncryptingOutputStream(fileOutput, nonce);
            } else {
                output = fileOutput;
            }
            byte[] buffer = new byte[ConstEncrypt.a(-1206652245, -2001678373)];
            // Copies in buffer-sized chunks until read returns -1; only the bytes actually read
            // are written each time.
            while (true) {
                int read = input.read(buffer);
                if (JniBridge.jeq(read, -1, -549304755, -1792826523, 2059655256)) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            return true;
        } catch (IOException e) {
            StringEncrypt.r(new int[]{56844, 42556, 58006, 46440, 4584, 27247, 33679, 8132, 22624, 16156}, 1710583660);
            e.getMessage();
            Logger2.log();
            return false;
        } finally {
            if (JniBridge.jo(output, -998782367, 2108335626, -1988144869) != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    StringEncrypt.r(new int[]{49524, 48300, 58029, 46414, 29723, 9449, 56011, 37525, 22537, 16200,
                            63751, 46012, 1491, 18339, 51935, 37988, 135, 18575}, 1710583660);
                    e.getMessage();
                    Logger2.log();
                }
            }
            if (JniBridge.jo(input, -904385474, -1852915828, 1798614722) != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    StringEncrypt.r(new int[]{49524, 48300, 58027, 46421, 29727, 9452, 56010, 37554, 22574, 16206,
                            63760, 46008, 1503, 6348, 52197, 51814, 157}, 1710583660);
                    e.getMessage();
                    Logger2.log();
                }
            }
            if (JniBridge.jo(connection, -909131557, -681109192, 772465811) != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Downloads the file, retrying once on failure.
     */
    public static boolean downloadWithRetry(File file, String url) {
        // Only a result of 0 goes on; any other value returns false without any download.
        switch (JniBridge.x1(1566215531)) {
            case 0:
                break;
            case 1:
                Diagnostics.stop();
                return false;
            case 2:
                IntegrityGuard.crash();
                return false;
            case 3:
                Diagnostics.halt();
                return false;
            default:
                IntegrityGuard.fail();
                return false;
        }
        // At most two attempts are made, and the second result is returned as it is. Since
        // downloadFile truncates the file, the retry starts from an empty file.
        if (JniBridge.ji(downloadFile(file, url) ? 1 : 0, 2041624535, -1258883312, -35357257) != 0) {
            return true;
        }
        StringEncrypt.r(new int[]{36947, 10514, 34629, 64461, 14948, 44004, 33679, 8132, 42838, 21599, 44637, 8724,
                36455, 18420, 38397}, 1710583660);
        Logger2.log();
        return downloadFile(file, url);
    }

    /**
     * Reads the whole file, trims it as UTF-8 text and decrypts it with AesNative.decrypt. An
     * empty file, blank text, a null result or any Throwable from decryption all give the same
     * fallback value. Only I/O errors from reading the file are thrown.
     */
    public static String readEncryptedFile(File file) throws IOException {
        long length = file.length();
        // The file length is used as the initial buffer size only inside a ConstEncrypt range;
        // otherwise a ConstEncrypt default is used, so an odd length cannot set an oversized or
        // invalid capacity.
        int capacity = length > ConstEncrypt.b(-6595076910070491241L, -51322693911565593L)
                && length <= ConstEncrypt.b(4730904979699510265L, 1916197207527156086L) ? (int) length
                : ConstEncrypt.a(357727846, 636510998);
        byte[] bytes;
        try (FileInputStream input = new FileInputStream(file);
             ByteArrayOutputStream buffer = new ByteArrayOutputStream(capacity)) {
            byte[] chunk = new byte[ConstEncrypt.a(1042241707, 247285211)];
            while (true) {
                int read = input.read(chunk);
                if (JniBridge.jeq(read, -1, -147981730, 165731184, -831579042)) {
                    break;
                }
                buffer.write(chunk, 0, read);
            }
            bytes = buffer.toByteArray();
        }
        if (JniBridge.ji(bytes.length, -605342476, -113108949, 302715311) == 0) {
            return StringEncrypt.r(new int[0], 1710583660);
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (JniBridge.ji(text.isEmpty() ? 1 : 0, 1233100302, -719337387, -1396544725) != 0) {
            return StringEncrypt.r(new int[0], 1710583660);
        }
        try {
            String decrypted = AesNative.decrypt(text);
            if (JniBridge.jo(decrypted, 1743836698, 1869966914, 942114088) != null) {
                return decrypted;
            }
            return StringEncrypt.r(new int[0], 1710583660);
        } catch (Throwable e) {
            return StringEncrypt.r(new int[0], 1710583660);
        }
    }

    /**
     * Encrypts the whole text with AesNative.encrypt and replaces the file's content with it as
     * UTF-8 bytes; the stream truncates the old file and is closed even when the write throws.
     */
    public static void writeEncryptedFile(File file, String content) throws IOException {
        String encrypted = AesNative.encrypt(content);
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(encrypted.getBytes(StandardCharsets.UTF_8));
        }
    }
}
