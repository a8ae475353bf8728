package android;

import android.os.Handler;
import android.os.Looper;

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
}
