package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.video.app.YcApp;

/**
 * Runs the home header's start-up work (PagerFragment: callback = PagerTask kind 3) once the
 * start-up channel request (DelayedTaskRunnable task 21, YcApp.configHolder) has answered. start()
 * asks for it when nobody has yet, then checks every interval; after the last check the callback
 * runs anyway (the header then shows the cached channels) and retryRunnable runs once.
 */
public final class DelayedExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Context appContext;
    public static Runnable callback;
    public static Runnable retryRunnable;

    /** Checks per start() and their spacing. */
    public static final int MAX_CHECKS = 20;
    public static final long CHECK_INTERVAL_MS = 500L;

    private static int checks;

    private DelayedExecutor() {
    }

    public static void start() {
        checks = 0;
        if (YcApp.configHolder == null && !YcApp.errorState) {
            TaskExecutor.execute(new DelayedTaskRunnable(21));
        }
        mainHandler.removeCallbacks(CHECK);
        mainHandler.post(CHECK);
    }

    private static final Runnable CHECK = new Runnable() {
        @Override
        public void run() {
            Runnable task = callback;
            if (YcApp.configHolder != null) {
                if (task != null) {
                    task.run();
                }
                return;
            }
            checks++;
            if (checks < MAX_CHECKS) {
                mainHandler.postDelayed(this, CHECK_INTERVAL_MS);
                return;
            }
            if (task != null) {
                task.run();
            }
            Runnable retry = retryRunnable;
            if (retry != null) {
                retry.run();
            }
        }
    };
}
