package android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Schedules the session refresh that follows a logout (DeepLinkHelper.saveSession with isVip
 * false). Each reschedule drops the refresh still queued and queues one after interval, so only
 * the latest request runs; pendingCount counts the requests not yet served.
 */
public final class RefreshScheduler {

    /** Main-thread handler the refresh is posted on. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Refresh requests made since the last refresh ran. */
    public static final AtomicInteger pendingCount = new AtomicInteger();

    /** Delay of the next refresh, in milliseconds. */
    public static volatile long interval;

    /** The queued refresh: serves every pending request and re-reads the saved login state. */
    public static final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            pendingCount.set(0);
            AppBootstrap.dispatchLoginState();
        }
    };

    private RefreshScheduler() {
    }

    /** Drops the queued refresh and queues it again after interval (at once when not positive). */
    public static void reschedule() {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, Math.max(0L, interval));
    }
}
