package android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background executor. execute, submit and runInBackground run the task on a
 * pool of daemon worker threads (network requests, file and database work); post runs it on the
 * main thread. A task's exception ends only that task.
 */
public final class TaskExecutor {

    private static final AtomicInteger threadCount = new AtomicInteger();

    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "task-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.submit(task);
    }

    public static void submit(Runnable task) {
        executor.submit(task);
    }

    public static void runInBackground(Runnable task) {
        executor.submit(task);
    }

    /** Runs the task on the main thread, after the work already queued there. */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
