package android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The home feed's last payloads, kept in memory for the process: the last list payload or tab
 * key the home applied, the recent-hot sub list, the banner, the last sub-tab page with its sort
 * mode, and the parsed categories. requestGeneration and
 * currentRequest number the home's requests so stale answers can be dropped.
 */
public final class PageCounter {
    /** The parser the home's cache readers share. */
    public static final JsonParser2 parser = new JsonParser2();
    /** Bumped each time the stored page results are cleared (PullRefreshHandler). */
    public static final AtomicInteger requestGeneration = new AtomicInteger();
    /** The id of the newest request whose answer may still be applied. */
    public static final AtomicInteger currentRequest = new AtomicInteger();

    private static final Object lock = new Object();
    private static String listJson;
    private static String subListJson;
    private static String bannerJson;
    private static String vodPageJson;
    private static int vodPageMode;
    private static int vodPageKind;
    private static List categories = Collections.EMPTY_LIST;

    private PageCounter() {
    }

    /** Keeps the list payload (or the start-up tab key) the home applied last. */
    public static void saveList(String json) {
        synchronized (lock) {
            listJson = json;
        }
    }

    public static String getList() {
        synchronized (lock) {
            return listJson;
        }
    }

    /** Same as saveList (ActionTask's start-up path). */
    public static void record(String json) {
        saveList(json);
    }

    public static void saveSubList(String json) {
        synchronized (lock) {
            subListJson = json;
        }
    }

    public static String getSubList() {
        synchronized (lock) {
            return subListJson;
        }
    }

    public static void saveBanner(String json) {
        synchronized (lock) {
            bannerJson = json;
        }
    }

    public static String getBanner() {
        synchronized (lock) {
            return bannerJson;
        }
    }

    /** Keeps a sub-tab page with the sort mode it was read in (kind: the caller's form). */
    public static void saveVodPage(String json, int mode, int kind) {
        synchronized (lock) {
            vodPageJson = json;
            vodPageMode = mode;
            vodPageKind = kind;
        }
    }

    public static String getVodPage() {
        synchronized (lock) {
            return vodPageJson;
        }
    }

    public static int getVodPageMode() {
        synchronized (lock) {
            return vodPageMode;
        }
    }

    /** Keeps a copy of the parsed categories shown by the home (context: the caller's screen). */
    public static void saveCategories(Context context, List list) {
        synchronized (lock) {
            categories = list == null ? Collections.EMPTY_LIST : new ArrayList(list);
        }
    }

    public static List getCategories() {
        synchronized (lock) {
            return categories;
        }
    }
}
