package android;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The home's shared media state (first page's result, the start-up source and its cached parts).
 * PARTIAL: written by helper-16 with the members the home header (PagerFragment, WebPageController)
 * reads: the main-thread handler, the lock and the first page's current result. The start chain's
 * members (parseSource, publishSource, flushPending, getCachedUrl, the cached and loaded fields
 * PullRefreshHandler resets, generation ...) are ADDED by their owners.
 */
public final class MediaStateManager {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Same handler under the name WebPageController uses. */
    public static final Handler handler = mainHandler;
    public static final Object lock = new Object();
    private static volatile String currentResult;
    /** Guards the start-up source fields below (the same object as lock). */
    public static final Object stateLock = lock;
    /** Background handler the home tabs post their ConfigApplyTask to. */
    public static final Handler workHandler = newWorkHandler();
    /** Key of the start-up tab published by publishSource (EpisodeFragment.prepareTabs reads it as lastKey). */
    public static String sourceUrl;
    /** Tab key whose result was requested at start-up; pendingUrlFlag tells whether it still is. */
    public static String requestedUrl;
    public static boolean pendingUrlFlag;
    /** Tab key whose start-up result is ready; resultFlag tells whether it is. */
    public static String playbackId;
    public static boolean resultFlag;
    /**
     * Bumped under lock by PullRefreshHandler's full reset (mode 1), together with clearing the
     * cached parts and loaded flags below, so a result tagged with an older generation is stale.
     */
    public static int generation;
    /** Cached parts of the home's first tab (null until loaded) and their loaded flags. */
    public static Object cachedSource;
    public static Object cachedConfig;
    public static String cachedUrl;
    public static Object cachedTitle;
    public static Object cachedCover;
    public static Object cachedHeaders;
    public static Object cachedEpisodes;
    public static Object cachedLines;
    public static Object cachedPlayer;
    public static Object cachedExtras;
    public static boolean sourceLoaded;
    public static boolean configLoaded;
    public static boolean urlLoaded;
    public static boolean titleLoaded;
    public static boolean coverLoaded;
    public static boolean headersLoaded;
    public static boolean episodesLoaded;
    public static boolean linesLoaded;
    public static boolean playerLoaded;
    public static boolean extrasLoaded;
    /** Work waiting for the parts above; cleared by the full reset too. */
    public static Object pendingSource;
    public static Object pendingConfig;
    public static Object pendingUrl;
    public static Runnable pendingCallback;
    /**
     * The fallback result kept for one tab key (EpisodeFragment reads it under stateLock):
     * fallbackUrl is usable only while fallbackFlag is set and the key equals fallbackId.
     */
    public static String fallbackId;
    public static String fallbackUrl;
    public static boolean fallbackFlag;
    /** Tab results by tab key, for getCachedUrl; written through putCachedUrl. */
    private static final java.util.HashMap<String, String> cachedUrls = new java.util.HashMap<>();
    /** Work waiting for the start-up source; flushPending hands it to the main thread. */
    private static final List<Runnable> pendingTasks = new ArrayList<>();

    private MediaStateManager() {
    }

    /** The first home page's current result (category JSON), or null before one arrived. */
    public static String getCurrentResult() {
        return currentResult;
    }

    /** Records the first home page's result; null is ignored. */
    public static void setCurrentResult(String result) {
        if (result != null) {
            currentResult = result;
        }
    }

    private static Handler newWorkHandler() {
        HandlerThread thread = new HandlerThread("MediaStateManager");
        thread.start();
        return new Handler(thread.getLooper());
    }

    /**
     * Reads the start-up source from the saved home channel list: the first selectable remote
     * tab (ordered as the home shows them). Returns null when the JSON does not parse or holds
     * no such tab.
     */
    public static ConfigValue parseSource(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            ApiResponse2 resp = (ApiResponse2) new JsonParser2().fromJson(json, new TypeToken2<>(ApiResponse2.class));
            if (resp == null || resp.getList() == null) {
                return null;
            }
            List entries = new ArrayList<>(resp.getList());
            ColorPolicy.validateParams(entries);
            Iterator iterator = ColorPolicy.filterDefaultItems(entries).iterator();
            while (iterator.hasNext()) {
                ApiResponse2.ChannelEntry entry = (ApiResponse2.ChannelEntry) iterator.next();
                if (ColorPolicy.isPlayable(entry) && ColorPolicy.getCount(entry) > 0) {
                    return new ConfigValue(String.valueOf(ColorPolicy.getCount(entry)), json, false, false);
                }
            }
        } catch (Exception ignored) {
            // An unreadable list gives no start-up source.
        }
        return null;
    }

    /**
     * Publishes the start-up source under stateLock, then flushes the work waiting for it.
     * A null source changes nothing.
     */
    public static void publishSource(ConfigValue source) {
        if (source == null) {
            return;
        }
        synchronized (stateLock) {
            sourceUrl = source.type;
            requestedUrl = source.type;
            pendingUrlFlag = source.requested;
            playbackId = source.type;
            resultFlag = source.ready;
        }
        flushPending();
    }

    /** Queues work to run on the main thread at the next flushPending. */
    public static void addPending(Runnable task) {
        if (task != null) {
            synchronized (stateLock) {
                pendingTasks.add(task);
            }
        }
    }

    /** Posts every queued task to the main thread, in queue order, and empties the queue. */
    public static void flushPending() {
        List<Runnable> tasks;
        synchronized (stateLock) {
            if (pendingTasks.isEmpty()) {
                return;
            }
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            mainHandler.post(task);
        }
    }

    /** The cached result of the tab with this key, or null (also for a null key). */
    public static String getCachedUrl(String key) {
        if (key == null) {
            return null;
        }
        synchronized (stateLock) {
            return cachedUrls.get(key);
        }
    }

    /** Stores (or, for a null result, forgets) the cached result of the tab with this key. */
    public static void putCachedUrl(String key, String result) {
        if (key == null) {
            return;
        }
        synchronized (stateLock) {
            if (result == null) {
                cachedUrls.remove(key);
            } else {
                cachedUrls.put(key, result);
            }
        }
    }
    // ---- added by player-core for ConfigApplyTask (a home tab's start-up work, set under lock) ----

    /** The tab's first-page task, its header task (null without header), list task and sub-list task. */
    public static Runnable defaultImageInfo;
    public static Runnable offlineImageInfo;
    public static Runnable playbackState;
    public static Runnable playbackSourceInfo;

    /** The tab key becomes the published start-up tab. */
    public static void setVideoUrl(String key) {
        synchronized (stateLock) {
            sourceUrl = key;
        }
    }

    /** The fallback result is now kept for this tab key; its flag waits for the result. */
    public static void setFallbackUrl(String key) {
        synchronized (stateLock) {
            fallbackId = key;
            fallbackFlag = false;
        }
    }

    /** A tab with a sub-list: its start-up result is ready under this key. */
    public static void setPlaybackId(String key) {
        synchronized (stateLock) {
            playbackId = key;
            resultFlag = true;
        }
    }

    /** A tab without a sub-list: the key is kept, no result is marked ready. */
    public static void setIdSource(String key) {
        synchronized (stateLock) {
            playbackId = key;
            resultFlag = false;
        }
    }

    /** A tab with a header: its result is requested and still pending. */
    public static void setCandidateSource(String key) {
        synchronized (stateLock) {
            requestedUrl = key;
            pendingUrlFlag = true;
        }
    }

    /** A tab without a header: the key is kept, nothing is pending. */
    public static void setPendingSource(String key) {
        synchronized (stateLock) {
            requestedUrl = key;
            pendingUrlFlag = false;
        }
    }
}
