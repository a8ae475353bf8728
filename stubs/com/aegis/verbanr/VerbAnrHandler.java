/*
 * Plain stand-in for com.aegis.verbanr.VerbAnrHandler of the Aegis VerbANR SDK, which is not
 * served. Only the members the app calls are here (the app names its fields by their short
 * names). The real SDK catches SIGQUIT natively; the stand-in watches the main thread from a daemon
 * thread instead and, when the main thread has not answered for 5 seconds, writes its stack to a
 * trace file in the dump directory.
 */
package com.aegis.verbanr;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class VerbAnrHandler {
    /** The current handler instance. */
    public static volatile VerbAnrHandler fw;

    /** The app's settings object for this monitor. */
    public volatile Object qx;

    /** Directory that receives trace files. */
    public volatile File du;

    /** How long the main thread may stay unanswered before a trace is written. */
    static final long TIMEOUT_MS = 5000;

    private static volatile String dumpDir;
    private static volatile Thread watchdog;

    /**
     * Sets the trace directory. 0 when it exists (or could be made) and is writable, -1 otherwise.
     */
    public static int initDumpStack(String dir, String extra) {
        if (dir == null || dir.isEmpty()) {
            return -1;
        }
        File f = new File(dir);
        if (!f.isDirectory() && !f.mkdirs()) {
            return -1;
        }
        if (!f.canWrite()) {
            return -1;
        }
        dumpDir = f.getAbsolutePath();
        return 0;
    }

    /**
     * Starts the watchdog once. 0 on success, -1 when no dump directory was set.
     */
    public static synchronized int initVerb() {
        if (dumpDir == null) {
            return -1;
        }
        if (watchdog != null) {
            return 0;
        }
        Thread t = new Thread(VerbAnrHandler::watch, "VerbAnr-Watchdog");
        t.setDaemon(true);
        t.setPriority(Thread.MIN_PRIORITY);
        watchdog = t;
        t.start();
        return 0;
    }

    private static void watch() {
        Handler main = new Handler(Looper.getMainLooper());
        while (true) {
            final long[] answered = {0};
            long sent = SystemClock.uptimeMillis();
            main.post(() -> answered[0] = SystemClock.uptimeMillis());
            try {
                Thread.sleep(TIMEOUT_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (answered[0] == 0) {
                writeTrace(sent);
                // Wait for the main thread to recover before watching again.
                while (answered[0] == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    private static void writeTrace(long since) {
        String dir = dumpDir;
        if (dir == null) {
            return;
        }
        Thread mainThread = Looper.getMainLooper().getThread();
        File file = new File(dir, "anr_" + System.currentTimeMillis() + ".txt");
        try (Writer w = new FileWriter(file)) {
            w.write("ANR: main thread blocked for " + (SystemClock.uptimeMillis() - since) + " ms\n");
            w.write("\"" + mainThread.getName() + "\" state=" + mainThread.getState() + "\n");
            for (StackTraceElement e : mainThread.getStackTrace()) {
                w.write("    at " + e + "\n");
            }
        } catch (IOException ignored) {
        }
    }
}
