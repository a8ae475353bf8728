package android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Start-up gate on the main thread. It opens (DelayedTaskRunnable task 9) once the start-up history
 * load has finished, successfully or not; work waiting in pending then runs on the main thread.
 */
public final class StartupGate {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** True once the gate has opened; it never closes again. */
    public static volatile boolean opened;

    /** Work waiting for the gate to open. */
    public static final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    private StartupGate() {
    }

    /** Posts every waiting task to the main thread, in the order they were queued. */
    public static void flush() {
        Runnable task;
        while ((task = pending.poll()) != null) {
            handler.post(task);
        }
    }
}
