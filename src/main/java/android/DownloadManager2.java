/*
 * Downloads files over HTTP into per-item folders under a cache directory, persists each
 * DownloadItem4 through an OfflineCache, and posts state changes to the main thread. Requests
 * enter through startDownload, enqueue or resumeTask, wait in pendingQueue, and schedule either
 * hands them to a five-thread executor, adding them to tasks and incrementing activeCount, or
 * leaves them waiting with status 1. runDownload streams the body into a temporary file, resuming
 * from its length, then processDownloadedFile renames, copies or encrypts it into the target file.
 * removeTask frees a slot and calls drainQueue to start the next waiting item. Shared state is
 * guarded by locks on tasks, progressByUrl and the manager itself, plus concurrent queue and
 * counter types.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.VideoCrypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Status values written here are 1 (held by schedule), 2 (queued or started), 3 (finished, set
 * with postCompleted), 4 (failed, set with postError) and 5 (stopped, set with postStopped); a
 * further status compared through ConstEncrypt.a is treated like 3 or 5 in several checks.
 */
public final class DownloadManager2 {
    /**
     * Volatile so that the double-checked lookup in getInstance never sees a partly constructed
     * manager published by another thread.
     */
    public static volatile DownloadManager2 instance;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final ConcurrentLinkedQueue<DownloadItem4> pendingQueue;
    public final AtomicInteger activeCount;
    public final OfflineCache store;
    public final String cacheDir;
    /**
     * Items handed to the executor. ArrayList is not thread-safe, so every access here locks on
     * the list itself; schedule adds an item only when UrlMatcher finds no entry already there for
     * its url.
     */
    public final ArrayList<DownloadItem4> tasks = new ArrayList<>();
    /**
     * Only ever read in this class; each post method skips the main-thread post when it is null.
     */
    public ResultDispatcher2 listener;
    /**
     * Last posted percentage and its timestamp per url, used by transferData to throttle updates.
     * Both maps are read and written only while holding the progressByUrl lock, and removeTask
     * clears an url's entries.
     */
    public final HashMap<String, Integer> progressByUrl = new HashMap<>();
    public final HashMap<String, Long> lastUpdateByUrl = new HashMap<>();

    /**
     * The cacheDir argument is used only when the first instance is created; later calls return
     * the existing manager whatever directory they pass.
     */
    public static DownloadManager2 getInstance(String cacheDir) {
        if (JniBridge.jo(instance, -285222452, -404348841, 968606955) == null) {
            synchronized (DownloadManager2.class) {
                if (JniBridge.jo(instance, -336176550, -1461826509, 1938434841) == null) {
                    instance = new DownloadManager2(cacheDir);
                }
            }
        }

        return instance;
    }

    /**
     * An empty cacheDir is replaced by ResourceUtils.getStoragePath() before being stored, so
     * cacheDir and the OfflineCache always share one root.
     */
    public DownloadManager2(String cacheDir) {
        if (JniBridge.ji(TextUtils.isEmpty(cacheDir) ? 1 : 0, 1849443393, -720702299, -1953198700) != 0) {
            cacheDir = ResourceUtils.getStoragePath();
        }

        this.cacheDir = cacheDir;
        // native integrity check; any non-zero result aborts
        int check = JniBridge.x2(1394336878);
        if (check != 0) {
            if (check == 1) {
                SecurityGuard.fail();
                // throw null raises a NullPointerException, so the constructor cannot complete
                // once any guard branch is taken.
                throw null;
            }
            if (check == 2) {
                IntegrityGuard.halt();
                throw null;
            }
            if (check != 3) {
                IntegrityGuard.fail();
                throw null;
            }
            SecurityGuard.halt();
            throw null;
        }
        // A missing directory is created; when mkdirs fails only a log entry is written and
        // construction continues with the same path.
        File dir = new File(cacheDir);
        if (JniBridge.ji(dir.exists() ? 1 : 0, -316166894, 1866071313, -1296274061) == 0
                && JniBridge.ji(dir.mkdirs() ? 1 : 0, 1430502011, -1952821776, -293876997) == 0) {
            StringBuilders.logFile(new int[]{780 ,46763 ,28121 ,64342 ,50065 ,47836 ,17055 ,57044 ,39280 ,65036} ,1468264503 ,dir);
        }

        // Five worker threads, matching the literal 5 that schedule and drainQueue compare
        // activeCount against, so every started item gets its own thread.
        this.executor = Executors.newFixedThreadPool(5);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingQueue = new ConcurrentLinkedQueue<>();
        this.activeCount = new AtomicInteger(0);
        this.store = new OfflineCache(cacheDir);
    }

    /**
     * The arguments map as url to url, localName to folder, category to name and bizId to
     * sourceId; sourceId can later be overwritten by publishLocalCopy with a thumbnail path.
     */
    public final void enqueue(String url, String localName, String category, String bizId) {
        DownloadItem4 item = new DownloadItem4();
        item.setUrl(url);
        item.folder = localName;
        item.name = category;
        item.sourceId = bizId;
        item.status = 2;
        item.key = Logger2.keyFor(url);
        item.progress = 0;
        item.totalSize = ConstEncrypt.b(3938359204276761534L,7897029933122997966L);
        item.setDownloadedSize(ConstEncrypt.b(295224054794711798L,6856983872309186438L));
        item.setCreatedTime(System.currentTimeMillis());
        // The record is saved before the item is queued and scheduled, so it exists in the store
        // even if schedule throws from its guard.
        this.store.saveItem(item);
        // The item is offered before schedule runs; schedule removes it again when it starts it,
        // or leaves it queued for drainQueue when the slots are full.
        this.pendingQueue.offer(item);
        this.schedule(item);
    }

    /**
     * Routes an url that findTask already knows (in tasks, the queue, the store map or the on-disk
     * metadata) through resumeTask, and an unknown one through enqueue.
     */
    public final void startDownload(String url, String localName, String category, String bizId) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 410382082, 891585395, 502485249) != 0) {
            return;
        }

        try {
            DownloadItem4 item = this.findTask(url);
            if (JniBridge.jo(item, 1930944840, -1898329095, -848554047) != null) {
                this.resumeTask(item);
            } else {
                this.enqueue(url, localName, category, bizId);
            }
        } catch (Exception e) {
            ErrorLogger.log(new int[]{15596 ,47857 ,27945 ,9866 ,60029 ,48049 ,7060 ,21457} ,1468264503 ,e);
        }
    }

    /**
     * Synchronized with the other queue operations on this manager. Items already in status 3 or
     * the ConstEncrypt status are left untouched.
     */
    public final synchronized void cancelTask(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1103829992, 637594716, -1466550988) != 0) {
            return;
        }

        DownloadItem4 item = this.findTask(url);
        if (JniBridge.jo(item, 411813951, 1934279863, 1533227512) == null) {
            return;
        }

        if (!JniBridge.jeq(item.getStatus(), 3, -1094794845, 838859669, -1075640506)
                && !JniBridge.jeq(item.getStatus(), ConstEncrypt.a(951868504,136208686), -1218965197, -498952264, 1706605563)) {
            // The item stays in tasks and keeps its executor thread; a running transferData checks
            // for status 5 after each read and leaves its loop, and processDownloadedFile then
            // returns without touching the files.
            item.status = 5;
            System.currentTimeMillis();
            this.store.saveItem(item);
            this.removeFromQueue(url);
            this.postStopped(item);
        }
    }

    /**
     * Restarts an item found by findTask, unless it is already in status 2 and present in tasks,
     * in which case the running copy is left alone.
     */
    public final void resumeTask(DownloadItem4 item) {
        // native integrity check
        int check = JniBridge.x(-880074565);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    SecurityGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            SecurityGuard.fail();
            return;
        }

        synchronized(this.tasks) {
            if (item.getStatus() == 2 && this.tasks.stream().anyMatch(new UrlMatcher(item.url, 3))) {
                return;
            }
        }

        if (!JniBridge.jeq(item.getStatus(), 3, -4417181, 879305167, -76053028)
                && !JniBridge.jeq(item.getStatus(), ConstEncrypt.a(-783837739,-505042781), -1889254011, 20733104, -1090902971)) {
            item.status = 2;
            this.store.saveItem(item);
            // Any queued entry for the url is dropped before the item is offered again, so the
            // queue holds at most one entry per url after a resume.
            this.removeFromQueue(item.url);
            this.pendingQueue.offer(item);
            this.schedule(item);
        }
    }

    /**
     * Drops every queued item that UrlMatcher(url, 3) matches; empty urls are ignored.
     */
    public final synchronized void removeFromQueue(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1256051759, 80000358, 2126208057) != 0) {
            return;
        }

        this.pendingQueue.removeIf(new UrlMatcher(url, 3));
    }

    /**
     * Polled items in status 5, 3 or the ConstEncrypt status are discarded and the loop continues;
     * the first other item is scheduled and the loop stops, so each call starts at most one item.
     * removeTask calls this after freeing a slot.
     */
    public final synchronized void drainQueue() {
        while (JniBridge.ji(this.pendingQueue.isEmpty() ? 1 : 0, -1137790264, 208052308, -2132135956) == 0
                && !JniBridge.jge(this.activeCount.get(), 5, 2089968007, -458851031, -1466555938)) {
            // A null poll means another thread emptied the queue between the isEmpty test and the
            // poll, which ends the loop.
            DownloadItem4 next = (DownloadItem4)this.pendingQueue.poll();
            if (JniBridge.jo(next, 823399764, -2038473389, -2016840329) != null) {
                if (!JniBridge.jeq(next.getStatus(), 5, 74230601, 67560382, 818443655)
                        && !JniBridge.jeq(next.getStatus(), ConstEncrypt.a(-105035927,-920684001), 1248929663, 2040741490, 57681021)
                        && !JniBridge.jeq(next.getStatus(), 3, 461419925, 771102385, 114597460)) {
                    this.schedule(next);
                    break;
                }
            } else {
                break;
            }
        }

    }

    /**
     * Synchronized so that the activeCount check and the increment below run as one step against
     * other callers of schedule and drainQueue. Unlike the other guarded methods, a non-zero guard
     * result throws here instead of returning.
     */
    public final synchronized void schedule(DownloadItem4 item) {
        // native integrity check
        int check = JniBridge.x(-1049526591);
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

        // Branch taken when the JniBridge.jlt comparison of activeCount with 5 fails: the item
        // keeps its queue entry, is marked 1 and saved, and postStarted still fires even though no
        // thread has been assigned.
        if (!JniBridge.jlt(this.activeCount.get(), 5, 2117600190, -189531381, -1171667515)) {
            item.status = 1;
            System.currentTimeMillis();
            this.store.saveItem(item);
            this.postStarted(item);
            return;
        }

        item.status = 2;
        System.currentTimeMillis();
        this.store.saveItem(item);
        // Removing the item from the queue before it runs keeps drainQueue from scheduling the
        // same item a second time.
        this.pendingQueue.remove(item);
        synchronized(this.tasks) {
            if (JniBridge.ji(this.tasks.stream().anyMatch(new UrlMatcher(item.url, 3)) ? 1 : 0, 1642015429, 1707683345, 884226468) == 0) {
                this.tasks.add(item);
            }
        }

        // removeTask holds the only decrement of this counter, so the slot counted here stays
        // taken until removeTask runs for the item.
        this.activeCount.incrementAndGet();
        if (JniBridge.jo(this.listener, 1742605577, -355636271, -1112450136) != null) {
            this.mainHandler.post(new DownloadTaskRunnable(this, item, 2));
        }

        // The executor receives a DownloadTaskRunnable with code 1, while the optional main-thread
        // post uses code 2.
        this.executor.execute(new DownloadTaskRunnable(this, item, 1));
    }

    /**
     * Looks up an url in four places in order: tasks, pendingQueue, the OfflineCache items map,
     * and the metadata file in the record's directory on disk. Returns null for an empty url, for
     * no match, or when a guard branch is taken.
     */
    public final DownloadItem4 findTask(String url) {
        // native integrity check
        int check = JniBridge.x2(-1236297010);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return null;
                    }
                    SecurityGuard.halt();
                    return null;
                }
                IntegrityGuard.halt();
                return null;
            }
            SecurityGuard.fail();
            return null;
        }

        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1797801129, 1720005205, 1024412556) == 0) {
            synchronized(this.tasks) {
                Iterator<DownloadItem4> taskIterator = this.tasks.iterator();

                while (JniBridge.ji(taskIterator.hasNext() ? 1 : 0, -1198765420, -1903479025, 111493355) != 0) {
                    DownloadItem4 task = taskIterator.next();
                    if (JniBridge.ji(url.equals(task.url) ? 1 : 0, 681158865, 1777891432, 1908665801) != 0) {
                        return task;
                    }
                }
            }

            Iterator<DownloadItem4> queueIterator = this.pendingQueue.iterator();

            while (JniBridge.ji(queueIterator.hasNext() ? 1 : 0, -1765209203, -1306276128, 340326429) != 0) {
                DownloadItem4 queued = queueIterator.next();
                if (JniBridge.ji(url.equals(queued.url) ? 1 : 0, 1054296264, 438513610, 341203570) != 0) {
                    return queued;
                }
            }

            if (JniBridge.jo(this.store, 1960022795, -2084187128, -944473485) != null) {
                OfflineCache cache = this.store;
                ConcurrentHashMap records = (ConcurrentHashMap) cache.items;
                check = JniBridge.x2(317558605);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityGuard.fail();
                                return null;
                            }
                            SecurityGuard.halt();
                            return null;
                        }
                        IntegrityGuard.halt();
                        return null;
                    }
                    SecurityGuard.fail();
                    return null;
                }

                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1581259400, 285310139, -2145606477) == 0) {
                    // The items map is keyed by url, the same key used when a loaded record is
                    // added below.
                    DownloadItem4 cached = (DownloadItem4) records.get(url);
                    if (JniBridge.jo(cached, -299187811, -1177777737, 1732539738) != null) {
                        return cached;
                    }

                    // fall back to the metadata stored on disk
                    File recordDir = Logger2.getDirFile((String) cache.rootDir, url);
                    if (JniBridge.jo(recordDir, 1690206335, 2092592927, 682021392) != null) {
                        File metaFile = new File(recordDir,
                                StringEncrypt.r(new int[]{64715, 17798, 36381, 55805, 6315, 18526, 46711, 65069, 13485,
                                21501, 38323, 57111, 26997}, 297156098));
                        if (JniBridge.ji(metaFile.exists() ? 1 : 0, 1179761747, 1239008744, 1059734731) != 0) {
                            // OfflineCache.readMeta parses the metadata file; a null result falls
                            // through to the final null return.
                            DownloadItem4 loaded = OfflineCache.readMeta(metaFile);
                            if (JniBridge.jo(loaded, -1166540591, 1171926047, -822079042) != null) {
                                // Putting the loaded record into the map lets the next lookup for
                                // the url stop at the map instead of reading the file again.
                                records.put(url, loaded);
                                return loaded;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Runs on an executor thread. Builds the target and temporary paths inside the item's task
     * directory, then either completes from an existing target file or downloads into the
     * temporary file and hands it to processDownloadedFile.
     */
    public final void runDownload(DownloadItem4 item) {
        // native integrity check
        int check = JniBridge.x1(-2043997156);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    SecurityGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            SecurityGuard.fail();
            return;
        }

        File fileDir = Logger2.taskDirectory(this.cacheDir, item.getFolder(), item.url);
        File targetFile = new File(fileDir, StringEncrypt.r(new int[]{20833 ,59448 ,9142 ,29774 ,46352 ,58791 ,7107 ,21377 ,39294} ,1468264503));
        File tempFile = new File(fileDir, StringEncrypt.r(new int[]{20833 ,59448 ,9142 ,29774 ,46352 ,58791 ,7107 ,21377 ,39294 ,65026 ,14353 ,29348 ,50386} ,1468264503));
        // A target above the ConstEncrypt.b length threshold is taken as already finished, and the
        // item completes without any network request.
        if (JniBridge.ji(targetFile.exists() ? 1 : 0, -1306356147, 1408438261, -780950328) != 0
                && targetFile.length() > ConstEncrypt.b(-957927594581338881L,-6231574665546076785L)) {
            long fileSize = targetFile.length();
            item.status = 3;
            item.progress = ConstEncrypt.a(359371646, 633974378);
            item.totalSize = fileSize;
            item.setDownloadedSize(fileSize);
            item.filePath = targetFile.getAbsolutePath();
            File parentDir = targetFile.getParentFile();
            if (JniBridge.jo(parentDir, -780922473, 425061809, -125583018) != null) {
                // size is the whole task directory's size from MiscUtils.directorySize, so it
                // covers the target together with any frame file beside it.
                item.size = MiscUtils.directorySize(parentDir);
            }

            publishLocalCopy(item, targetFile);
            this.store.saveItem(item);
            this.postCompleted(item);
        } else {
            // A target below the threshold is deleted so that the later rename, copy or encryption
            // can create it afresh; a failed delete is only logged.
            if (JniBridge.ji(targetFile.exists() ? 1 : 0, -1073122634, 801576523, -546547315) != 0
                    && targetFile.length() < ConstEncrypt.b(-1244492359220122729L,-5365314391634013465L)
                    && JniBridge.ji(targetFile.delete() ? 1 : 0, -1553417107, 1121469494, -787299029) == 0) {
                StringBuilders.logFile(new int[]{823 ,32309 ,16525 ,9060 ,53496 ,43903 ,17055 ,57044 ,39280 ,65036} ,1468264503 ,targetFile);
            }

            // Declared as Object and cast in the finally block, so it is still null there if
            // opening the connection threw.
            Object conn = null;
            InputStream input = null;
            FileOutputStream output = null;

            try {
                HttpURLConnection conn2 = (HttpURLConnection)(new URL(item.url)).openConnection();
                conn = conn2;
                conn2.setRequestMethod(StringEncrypt.r(new int[]{20816 ,59412 ,9094} ,1468264503));
                conn2.setConnectTimeout(ConstEncrypt.a(2018699648,1223750624));
                conn2.setReadTimeout(ConstEncrypt.a(2055165812,1254497604));
                // Stays at its ConstEncrypt starting value unless a non-trivial temporary file
                // exists, in which case it becomes that file's length and is sent as a request
                // property built from two StringEncrypt strings around the number.
                long downloaded = ConstEncrypt.b(4857770805314111106L,1754850216351169522L);
                // continue a partial download from the temporary file
                if (JniBridge.ji(tempFile.exists() ? 1 : 0, 369701254, 1987800886, 1355834304) != 0
                        && tempFile.length() > ConstEncrypt.b(-8098282673870840658L,-3121802791302438434L)) {
                    downloaded = tempFile.length();
                    conn2.setRequestProperty(StringEncrypt.r(new int[]{20805 ,59440 ,9148 ,29772 ,46362} ,1468264503)
                            ,StringEncrypt.r(new int[]{20853 ,59432 ,9126 ,29774 ,46348 ,58804} ,1468264503) + downloaded + StringEncrypt.r(new int[]{20794} ,1468264503));
                }

                int code = conn2.getResponseCode();
                // Any response code other than the two accepted ones raises an IOException, which
                // the catch below turns into status 4 and postError.
                if (!JniBridge.jeq(code, ConstEncrypt.a(-1020498206,-208776358), -1213436044, 2140363322, -123926466)
                        && !JniBridge.jeq(code, ConstEncrypt.a(1834055802,1576224196), 1095531474, -329541666, -1649028740)) {
                    throw new IOException(StringEncrypt.r(new int[]{13559 ,36121 ,21846 ,8422 ,60395 ,38719 ,31663 ,11248 ,39280 ,65036} ,1468264503) + code);
                }

                boolean isResume = JniBridge.jeq(code, ConstEncrypt.a(1207426777,2002117479), -624839677, -558110797, 886599360);
                // Runs before downloaded is reset, because it needs the old partial length both to
                // add it to the total on resume and to decide whether to delete the stale partial
                // file otherwise.
                prepareContentLength(item, conn2, downloaded, isResume, tempFile);
                if (!isResume) {
                    // Without resume the body is the whole file, so counting restarts at 0 and
                    // openOutputStream truncates instead of appending.
                    downloaded = 0L;
                }
                input = conn2.getInputStream();
                output = openOutputStream(downloaded, tempFile, isResume);
                item.setDownloadedSize(downloaded);
                if (item.getTotalSize() > ConstEncrypt.b(-4665189341703929393L,-1985571537126769473L)) {
                    // Starting progress from bytes already on disk, so a resumed item does not
                    // first report zero.
                    item.progress = (int)(JniBridge.w(downloaded, ConstEncrypt.b(-5990477903186729623L,-581612925528549251L)) / item.getTotalSize());
                }

                int last = item.progress;
                if (JniBridge.jo(this.listener, -390574948, -901109220, 307256304) != null) {
                    this.mainHandler.post(new RetryRunnable(this, item, last, 19));
                }

                // Both steps run on this thread; an exception from either is caught below, marks
                // the item 4, saves it and posts the message.
                this.transferData(item, input, output, downloaded);
                this.processDownloadedFile(item, targetFile, tempFile);
            } catch (Exception ex) {
                StringEncrypt.r(new int[]{7964 ,26412 ,44053 ,3616 ,60029 ,48049 ,7060 ,21457} ,1468264503);
                ex.getMessage();
                Logger2.log();
                item.status = 4;
                this.store.saveItem(item);
                this.postError(item, ex.getMessage());
            } finally {
                // Runs on success and failure alike; a null input, output or connection is skipped
                // by closeQuietly.
                closeQuietly(input, output, (HttpURLConnection)conn);
            }
        }
    }

    /**
     * Turns the finished temporary file into the target file and sets the final status. An item in
     * status 5 or the ConstEncrypt status returns early, leaving the temporary file in place for a
     * later resume.
     */
    public final void processDownloadedFile(DownloadItem4 item, File targetFile, File tempFile) {
        // native integrity check
        int check = JniBridge.x1(702546880);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    SecurityGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            SecurityGuard.fail();
            return;
        }

        if (JniBridge.jeq(item.getStatus(), 5, 1093766225, 1100523783, 806033446)
                || JniBridge.jeq(item.getStatus(), ConstEncrypt.a(48281414,843221552), -1467484692, 2044260044, -503503280)) {
            return;
        }

        // mediaOk remains false when the temporary file is missing or at or below the length
        // threshold, which leads to status 5 and postStopped at the end.
        boolean mediaOk = false;
        if (JniBridge.ji(tempFile.exists() ? 1 : 0, -172130487, 1521710302, -1616103705) != 0) {
            long tempSize = tempFile.length();
            if (tempSize > ConstEncrypt.b(-3275949652186523438L,-8522707067315051102L)) {
                long total = item.getTotalSize();
                if (total > ConstEncrypt.b(-7719453369546635611L,-3463619710219109419L)) {
                    // a file shorter than expected is only accepted depending on the reported progress
                    if (tempSize < total
                            && tempSize < JniBridge.v(total, ConstEncrypt.b(44835051123246884L,6606630071783602772L))
                            && JniBridge.w(tempSize, ConstEncrypt.b(797565741179647967L,5774102797283396299L))
                            < ConstEncrypt.b(1242772045128338007L,5336493571544135493L) * total) {
                        // In this case the outcome depends only on the JniBridge.jlt comparison of
                        // item.progress with a ConstEncrypt value; a file at least as long as
                        // total skips straight to true.
                        mediaOk = !JniBridge.jlt(item.progress, ConstEncrypt.a(1845031907, 1566232304), -980051960, 986439336, -805536816);
                    } else {
                        mediaOk = true;
                    }
                } else {
                    // With no known total, any temporary file above the second length threshold is
                    // accepted.
                    mediaOk = tempSize > ConstEncrypt.b(7697739471698800930L,3594967022724581458L);
                }
            }
        }

        if (JniBridge.ji(mediaOk ? 1 : 0, -1085418000, -1029458304, 1296850432) != 0) {
            check = JniBridge.x2(753514489);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            IntegrityGuard.fail();
                            return;
                        }
                        SecurityGuard.halt();
                        return;
                    }
                    IntegrityGuard.halt();
                    return;
                }
                SecurityGuard.fail();
                return;
            }

            Boolean flag = InviteRepository.hwDecodeEnabled;
            // A null InviteRepository.hwDecodeEnabled counts as 0 and selects the plain
            // rename/copy branch.
            int hwDecodeEnabled = JniBridge.jo(flag, -1492293683, 716860622, -1122683277) == null ? 0 : (flag.booleanValue() ? 1 : 0);
            // The size is captured before the temporary file is renamed, copied away or deleted,
            // since it may no longer exist when the final sizes are set.
            long fileSize = JniBridge.ji(tempFile.exists() ? 1 : 0, 1912182464, 605603844, 1698915252) != 0
                    ? tempFile.length() : ConstEncrypt.b(-1637072143380893520L,-5586770617895875136L);
            // The old target is removed first so renameTo and the encrypting writer start from no
            // file; a failed delete is only logged.
            if (JniBridge.ji(targetFile.exists() ? 1 : 0, -1904494405, 1015373045, -2107844290) != 0
                    && JniBridge.ji(targetFile.delete() ? 1 : 0, 1249896599, 1924179296, 141389959) == 0) {
                StringBuilders.logFile(new int[]{823 ,32309 ,32288 ,12147 ,57943 ,27727 ,33599 ,13942 ,55228 ,42781 ,46400 ,29427 ,50306} ,1468264503 ,targetFile);
            }

            boolean path;
            if (JniBridge.ji(hwDecodeEnabled, -731987695, -795594373, 879283482) == 0) {
                // When renameTo fails, for example across file systems, the bytes are copied with
                // PrefsProvider.copyFile and the temporary file is deleted only if the copy
                // produced a non-trivial target.
                if (JniBridge.ji(tempFile.renameTo(targetFile) ? 1 : 0, -1643613699, 15062609, -1370514724) == 0) {
                    path = false;
                    try {
                        PrefsProvider.copyFile(tempFile, targetFile);
                        path = JniBridge.ji(targetFile.exists() ? 1 : 0, 1887892819, 1332433810, 256875441) != 0
                                && targetFile.length() > ConstEncrypt.b(1404696891781390783L,5210174761469713615L);
                        if (path && JniBridge.ji(tempFile.delete() ? 1 : 0, 497572385, -155534141, -609166446) == 0) {
                            StringEncrypt.r(new int[]{823 ,32309 ,28134 ,4573 ,53496 ,43903 ,17055 ,57044 ,39280 ,65036} ,1468264503);
                            tempFile.getAbsolutePath();
                            Logger2.log();
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(new int[]{13456 ,42663 ,31455 ,9757 ,60494 ,26796 ,7060 ,21457}, 1468264503, e);
                    }
                } else {
                    path = true;
                }
            } else {
                // The target will hold a header plus bytes passed through VideoCrypto.ctrCrypt, so
                // the frame is taken from the temporary file while it still exists.
                publishLocalCopy(item, tempFile);
                check = JniBridge.x(1301415068);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityGuard.fail();
                                return;
                            }
                            SecurityGuard.halt();
                            return;
                        }
                        IntegrityGuard.halt();
                        return;
                    }
                    SecurityGuard.fail();
                    return;
                }

                // On success the temporary file is deleted; on failure any partial target is
                // deleted and path becomes false, which ends in status 4.
                path = encryptVideoToSec(tempFile, targetFile);
                if (JniBridge.ji(path ? 1 : 0, -1975836485, -1587054050, 469657557) != 0
                        && JniBridge.ji(targetFile.exists() ? 1 : 0, 1333216781, -1972530191, -172431220) != 0
                        && targetFile.length() > ConstEncrypt.b(-8456521702931030989L,-3344951424264429229L)) {
                    if (JniBridge.ji(tempFile.delete() ? 1 : 0, -307330030, -1529558694, 2044227640) == 0) {
                        StringBuilders.logFile(new int[]{823 ,32309 ,28134 ,4573 ,53496 ,43903 ,17055 ,57044 ,39280 ,65036} ,1468264503 ,tempFile);
                    }
                } else {
                    if (JniBridge.ji(targetFile.exists() ? 1 : 0, -928545676, -1094167172, 1187900536) != 0
                            && JniBridge.ji(targetFile.delete() ? 1 : 0, 494590174, 2061337589, 1459971675) == 0) {
                        StringBuilders.logFile(new int[]{823 ,32309 ,29042 ,12269 ,60494 ,26796 ,27946 ,55863 ,475 ,39851 ,30355 ,11256 ,18823 ,34532 ,21741} ,1468264503 ,targetFile);
                    }

                    path = false;
                }
            }

            if (JniBridge.ji(path ? 1 : 0, -313454625, -474019629, 1045183100) != 0
                    && JniBridge.ji(targetFile.exists() ? 1 : 0, 1861648142, 1616781892, 1040867386) != 0
                    && targetFile.length() > ConstEncrypt.b(-4607278498934758639L,-7259918410277922207L)) {
                // Falls back to the target length when the temporary file's length was at or below
                // the threshold, e.g. after a rename that left no temporary file to measure.
                if (fileSize <= ConstEncrypt.b(-8037616770904817494L,-3799744956850160166L)) {
                    fileSize = targetFile.length();
                }

                item.status = 3;
                item.progress = ConstEncrypt.a(-578350104, -316330244);
                item.totalSize = fileSize;
                item.setDownloadedSize(fileSize);
                item.filePath = targetFile.getAbsolutePath();
                File parentDir = targetFile.getParentFile();
                if (JniBridge.jo(parentDir, 1616629046, 1674719235, 858505285) != null) {
                    item.size = MiscUtils.directorySize(parentDir);
                }

                // Only the plain branch needs a frame here, because the encrypting branch already
                // made one from the temporary file.
                if (JniBridge.ji(hwDecodeEnabled, 178336270, -644969308, -477264934) == 0) {
                    publishLocalCopy(item, targetFile);
                }

                this.postCompleted(item);
            } else {
                item.status = 4;
                this.postError(item, StringEncrypt.r(new int[]{13456 ,42663 ,29259 ,9550 ,60494 ,26796} ,1468264503));
            }
        } else {
            item.status = 5;
            this.postStopped(item);
        }

        // Every path that reaches this point saves the item, including the stopped and failed
        // ones.
        this.store.saveItem(item);
    }

    /**
     * Writes a header of VideoCrypto.KEY followed by a fresh random nonce, then the source bytes
     * passed through VideoCrypto.ctrCrypt in chunks. Returns false on any Exception, possibly
     * leaving a partial target for the caller to delete; an Error still propagates.
     */
    private boolean encryptVideoToSec(File srcFile, File targetFile) {
        byte[] nonce = new byte[ConstEncrypt.a(1056866410,240958738)];
        VideoCrypto.random.nextBytes(nonce);

        try {
            FileInputStream fis = new FileInputStream(srcFile);

            try {
                FileOutputStream fos = new FileOutputStream(targetFile);

                try {
                    // header: VideoCrypto.KEY followed by the nonce
                    byte[] header = new byte[ConstEncrypt.a(-659282651,-401205179)];
                    System.arraycopy(VideoCrypto.KEY, 0, header, 0, VideoCrypto.KEY.length);
                    // The nonce is copied right after KEY, so the header length from ConstEncrypt
                    // must cover KEY.length plus the nonce bytes copied.
                    System.arraycopy(nonce, 0, header, VideoCrypto.KEY.length, ConstEncrypt.a(-1369694733,-1627512693));
                    fos.write(header);
                    byte[] buf = new byte[ConstEncrypt.a(-12585006,-811808094)];
                    long iv = ConstEncrypt.b(-8065235658826150015L,-3809279129606901007L);

                    int n;
                    // Zero-length reads are skipped without touching the counter; only -1 ends the
                    // loop.
                    while (!JniBridge.jeq(n = fis.read(buf), -1, -331287509, -894212578, 374452037)) {
                        if (n > 0) {
                            VideoCrypto.ctrCrypt(nonce, iv, buf, 0, n);
                            fos.write(buf, 0, n);
                            // The counter advances by the bytes transformed, so each chunk is
                            // processed at its offset in the stream: reads of 8192 and then 3000
                            // bytes call ctrCrypt with the start value, then start plus 8192,
                            // leaving start plus 11192 for any next chunk.
                            iv += (long)n;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        fos.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
                fos.close();
            } catch (Throwable th) {
                try {
                    fis.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            fis.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the body into output and updates the item's byte count and progress. The loop reads
     * first and checks the status after, so on cancellation the chunk just read is never written
     * and the temporary file holds only written bytes.
     */
    public final void transferData(DownloadItem4 item, InputStream input, FileOutputStream output, long downloaded) throws IOException {
        byte[] buf = new byte[ConstEncrypt.a(-1608143119,-1870228607)];

        int len;
        while (!JniBridge.jeq(len = input.read(buf), -1, -2055030229, 1045938250, -1955117295)
                && !JniBridge.jeq(item.getStatus(), 5, -252141037, -1490380439, 1735394826)
                && !JniBridge.jeq(item.getStatus(), ConstEncrypt.a(1707804568,1432959726), -469880346, 1203425305, -1796809585)) {
            output.write(buf, 0, len);
            // The counter starts at the resume offset, so the stored size covers the whole file:
            // resuming at 4000 bytes and reading 1000 gives 5000.
            downloaded += (long)len;
            item.setDownloadedSize(downloaded);
            if (item.getTotalSize() > ConstEncrypt.b(1627868822274027058L,5595551183318127426L)) {
                long total = item.getTotalSize();
                // The percentage comes from downloaded and total and is capped through Math.min by
                // a ConstEncrypt bound.
                int percent = (int)Math.min(ConstEncrypt.b(-8940672975364432492L,-2820265491835789177L),
                        JniBridge.u(ConstEncrypt.b(437475924968768220L,6710931063384752072L) * downloaded,
                        total / ConstEncrypt.b(-17902994130631423L,-6561644170231957389L)) / total);
                String url = item.url;
                Integer lastProgress;
                Long lastTime;
                // The last values are read under the lock but compared outside it; the same lock
                // guards the write-back below.
                synchronized (this.progressByUrl) {
                    lastProgress = this.progressByUrl.get(url);
                    lastTime = this.lastUpdateByUrl.get(url);
                }
                long now = System.currentTimeMillis();
                // skip the update when the percentage is unchanged and the last one is recent
                boolean shouldUpdate = !(JniBridge.jo(lastProgress, 2020796661, 940734597, 1891806464) != null
                        && JniBridge.jo(lastTime, 684715476, 623516792, 1028115676) != null
                        && JniBridge.jeq(percent, lastProgress, -2103055576, 2068418913, -917616839)
                        && JniBridge.v(now, lastTime) <= ConstEncrypt.b(-5982754963502267124L,-592009800014088012L));
                if (JniBridge.ji(shouldUpdate ? 1 : 0, 1178712689, 1636562344, 392721065) != 0) {
                    item.progress = percent;
                    if (JniBridge.jo(this.listener, -390574948, -901109220, 307256304) != null) {
                        this.mainHandler.post(new RetryRunnable(this, item, percent, 19));
                    }

                    synchronized (this.progressByUrl) {
                        this.progressByUrl.put(url, percent);
                        this.lastUpdateByUrl.put(url, now);
                    }
                    // Only some percentages, those whose remainder by 3 passes the JniBridge.ji
                    // test, are persisted, so the store is written less often than progress is
                    // posted.
                    if (JniBridge.ji(percent % 3, -71560077, -1850625306, 1521458149) == 0) {
                        this.store.saveItem(item);
                    }
                }
            }
        }

    }

    /**
     * Posts code 0 on the main thread; schedule calls this for items it leaves waiting.
     */
    public final void postStarted(DownloadItem4 task) {
        // native integrity check
        int check = JniBridge.x(4241901);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    SecurityGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            SecurityGuard.fail();
            return;
        }

        if (JniBridge.jo(this.listener, -707014604, -1350423928, 1258014668) != null) {
            this.mainHandler.post(new DownloadTaskRunnable(this, task, 0));
        }

    }

    /**
     * Posts code 4 on the main thread after the item is marked 3.
     */
    public final void postCompleted(DownloadItem4 item) {
        // native integrity check
        int check = JniBridge.x2(-1119450824);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    SecurityGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            SecurityGuard.fail();
            return;
        }

        if (JniBridge.jo(this.listener, 35796624, 1221874272, 2052348288) != null) {
            this.mainHandler.post(new DownloadTaskRunnable(this, item, 4));
        }

    }

    /**
     * The message comes from ex.getMessage() or a StringEncrypt string and may be null; it travels
     * in a BackgroundTask2 with code 21.
     */
    public final void postError(DownloadItem4 item, String errorMsg) {
        if (JniBridge.jo(this.listener, 249327406, 1761527583, 1451267393) != null) {
            this.mainHandler.post(new BackgroundTask2(21, errorMsg, this, item));
        }

    }

    /**
     * Posts code 3 on the main thread; called by cancelTask and by processDownloadedFile for
     * rejected files.
     */
    public final void postStopped(DownloadItem4 task) {
        // native integrity check
        int check = JniBridge.x(1895316683);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return;
                    }
                    SecurityGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            SecurityGuard.fail();
            return;
        }

        if (JniBridge.jo(this.listener, -2052069628, 561856463, -1804540485) != null) {
            this.mainHandler.post(new DownloadTaskRunnable(this, task, 3));
        }

    }

    /**
     * Removes the first tasks entry with the same url, then frees one slot, clears the url's
     * throttle state so a restart posts its first progress at once, and calls drainQueue to start
     * a waiting item. The decrement happens even if no entry matched.
     */
    public final void removeTask(DownloadItem4 task) {
        synchronized(this.tasks) {
            Iterator<DownloadItem4> it = this.tasks.iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, 2129411915, -1535672682, -365331283) != 0) {
                DownloadItem4 item = it.next();
                if (JniBridge.ji(item.url.equals(task.url) ? 1 : 0, 1049106109, -1124844950, -1294069337) != 0) {
                    it.remove();
                    break;
                }
            }
        }

        this.activeCount.decrementAndGet();
        synchronized (this.progressByUrl) {
            this.progressByUrl.remove(task.url);
            this.lastUpdateByUrl.remove(task.url);
        }
        this.drainQueue();
    }

    /**
     * Appends only when resuming with a non-trivial partial length; otherwise FileOutputStream
     * truncates the file, so a full response overwrites old bytes.
     */
    public static FileOutputStream openOutputStream(long downloaded, File file, boolean append) throws FileNotFoundException {
        // native integrity check
        int check = JniBridge.x1(-1431171533);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.fail();
                        return null;
                    }
                    SecurityGuard.halt();
                    return null;
                }
                IntegrityGuard.halt();
                return null;
            }
            SecurityGuard.fail();
            return null;
        }

        // append only when resuming an existing partial file
        return new FileOutputStream(file,
                JniBridge.ji(append ? 1 : 0, -1043156637, 2060376556, -1950460417) != 0
                && downloaded > ConstEncrypt.b(7779271987628097123L, 3514418073934889747L));
    }

    /**
     * Sets totalSize from the response; getContentLengthLong returns -1 when the length is
     * unknown, so nothing changes then. On resume the response covers only the rest, so the
     * partial length is added: 4000 on disk plus 6000 sent gives 10000.
     */
    public static void prepareContentLength(DownloadItem4 item, HttpURLConnection conn, long downloaded, boolean isResume, File tempFile) {
        long contentLength = conn.getContentLengthLong();
        if (contentLength > ConstEncrypt.b(-5321783179875835429L, -1363178558092469077L)) {
            if (JniBridge.ji(isResume ? 1 : 0, 1923408374, -2069079919, -961903593) != 0) {
                item.totalSize = downloaded + contentLength;
                return;
            }

            // Without resume the response length is the whole file, and an existing partial
            // temporary file is deleted so the new body starts from empty.
            item.totalSize = contentLength;
            // the server sent the whole file, so the partial file is discarded
            if (downloaded > ConstEncrypt.b(7850244322672596637L, 4017656892658510829L)
                    && JniBridge.ji(tempFile.exists() ? 1 : 0, 1265941301, -1422952718, -788926281) != 0
                    && JniBridge.ji(tempFile.delete() ? 1 : 0, 637943782, 1053746064, 678093062) == 0) {
                StringBuilders.logFile(new int[]{823, 32309, 28134, 4573, 53496, 43903, 17055, 57044, 39280, 65036}, 1468264503, tempFile);
            }
        }
    }

    /**
     * Closes the output in its own try block so a failure there still lets the input be closed and
     * the connection disconnected; failures are logged, not thrown.
     */
    public static void closeQuietly(InputStream in, FileOutputStream out, HttpURLConnection conn) {
        try {
            if (JniBridge.jo(out, 1245555324, -400160165, -1833329321) != null) {
                out.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(new int[]{100 ,32188 ,44694 ,6843 ,60029 ,48049 ,7060 ,21457} ,1468264503 ,e);
        }

        try {
            if (JniBridge.jo(in, -1944784766, -690528097, 1784786285) != null) {
                in.close();
            }

            if (JniBridge.jo(conn, 1779977583, -1928265336, -676630121) != null) {
                conn.disconnect();
            }
        } catch (Exception e) {
            ErrorLogger.log(new int[]{100 ,32188 ,44694 ,6843 ,60029 ,48049 ,7060 ,21457} ,1468264503 ,e);
        }

    }

    /**
     * Creates a frame file beside sourceFile when it is missing or at or below the length
     * threshold, and on success stores its path in item.sourceId, replacing the bizId set by
     * enqueue. Callers save the item afterwards; exceptions are only logged.
     */
    public static void publishLocalCopy(DownloadItem4 item, File sourceFile) {
        try {
            File thumb = new File(sourceFile.getParentFile(), StringEncrypt.r(new int[]{20852 ,59454 ,9124 ,29774 ,46349 ,58791 ,7108 ,21377 ,39213} ,1468264503));
            if (JniBridge.ji(thumb.exists() ? 1 : 0, 1572116292, 70726799, 1763811003) == 0
                    || thumb.length() <= ConstEncrypt.b(-2078580414957557268L,-5181575994049506148L)) {
                PrefsProvider.saveVideoFrame(sourceFile.getAbsolutePath(), thumb.getAbsolutePath());
                if (JniBridge.ji(thumb.exists() ? 1 : 0, -2118736134, -773839334, 1626652048) != 0) {
                    item.sourceId = thumb.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(new int[]{20826 ,59393 ,9190 ,6139 ,59049 ,47496 ,36044 ,3315 ,51058 ,65046 ,14405} ,1468264503, e);
        }

    }

    /**
     * Deletes depth-first: plain files first, subdirectories through recursion, then the directory
     * itself. A null or missing file does nothing, and a failed delete is logged without stopping
     * the rest.
     */
    public static void deleteRecursively(File file) {
        if (JniBridge.jo(file, 1899040902, 114605715, 1195873125) != null
                && JniBridge.ji(file.exists() ? 1 : 0, -431953723, 1420398769, -2108996348) != 0) {
            try {
                if (JniBridge.ji(file.isDirectory() ? 1 : 0, -521998387, -1609613216, 1884263133) != 0) {
                    // listFiles returns null on an I/O error, in which case the children are
                    // skipped and only the delete of the directory itself is attempted.
                    File[] children = file.listFiles();
                    if (JniBridge.jo(children, 1777394640, 590431192, 2053348728) != null) {
                        int count = children.length;

                        for (int i = 0; !JniBridge.jge(i, count, -1490563759, 929541904, -1595777231); i++) {
                            File child = children[i];
                            if (JniBridge.ji(child.isDirectory() ? 1 : 0, -793640815, -2131907758, 1627231923) != 0) {
                                deleteRecursively(child);
                            } else if (JniBridge.ji(child.delete() ? 1 : 0, -1222722365, 666623997, -1610129842) == 0) {
                                StringEncrypt.r(new int[]{823 ,32309 ,18005 ,15069 ,60494 ,26796 ,7060 ,21457} ,1468264503);
                                child.getAbsolutePath();
                                Logger2.log();
                            }
                        }
                    }
                }

                if (JniBridge.ji(file.delete() ? 1 : 0, 206210244, -504263349, -585550593) == 0) {
                    StringEncrypt.r(new int[]{823 ,32309 ,21820 ,11134 ,60494 ,26796 ,7060 ,21457} ,1468264503);
                    file.getAbsolutePath();
                    Logger2.log();
                }
            } catch (Exception e) {
                ErrorLogger.log(new int[]{823 ,32309 ,21820 ,11134 ,60029 ,48049 ,7060 ,21457} ,1468264503, e);
            }

        }
    }
}
