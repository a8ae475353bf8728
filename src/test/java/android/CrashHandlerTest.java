package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.video.app.UrlCenter;
import com.video.app.crash.CrashActivity;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Crash capture: CrashHandler installed by YcApp, ActivityLifecycleWatcher naming the crash page, the
 * crash screen intent, the upload gate, and the crash history the record list reads: order, reload, storage.
 * Plain JVM (README, "Where the start stops"). handleException itself reads android.os.Build, whose class set-up needs
 * SystemProperties natives, so the full crash path is not run here.
 */
public class CrashHandlerTest {

    /** An activity as the framework hands it to the lifecycle callbacks (its name is what is kept). */
    static final class Activity_Player extends Activity {
    }

    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("t-crash").toFile();
    }

    @After
    public void tearDown() {
        deleteTree(dir);
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** Application context with the storage the handler reads; externalFiles may be null (no external storage). */
    private static ContextWrapper context(File externalFiles, File files, List<Intent> started) {
        return new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public File getExternalFilesDir(String type) {
                return externalFiles;
            }

            @Override
            public File getFilesDir() {
                return files;
            }

            @Override
            public String getPackageName() {
                return "com.ipdong.dsy";
            }

            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
            }
        };
    }

    /** Activities cannot be constructed on the plain JVM (their Handler needs a Looper): allocate one bare. */
    private static Activity bareActivity() throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return (Activity) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Activity_Player.class);
    }

    /** Crash capture as YcApp.onCreate joins it: init(application) installs the handler and tracks the resumed page. */
    @Test
    public void initInstallsHandlerAndWatcherNamesResumedPage() throws Exception {
        List<Application.ActivityLifecycleCallbacks> registered = new ArrayList<>();
        Application app = new Application() {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public File getExternalFilesDir(String type) {
                return dir;
            }

            @Override
            public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
                registered.add(callback);
            }
        };
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler handler = (CrashHandler) CrashHandler.lazyInstance.getValue();
        try {
            handler.init(app);
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
            assertSame(previous, handler.defaultHandler);
            assertSame(app, handler.context);
            assertEquals(1, registered.size());
            registered.get(0).onActivityResumed(bareActivity());
            assertEquals("Activity_Player", handler.pageName);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            handler.context = null;
            handler.defaultHandler = null;
        }
    }

    /** A crash the handler cannot take (no throwable) goes on to the handler that was installed before. */
    @Test
    public void unhandledCrashChainsToPreviousHandler() {
        List<Thread> chained = new ArrayList<>();
        CrashHandler handler = new CrashHandler();
        handler.defaultHandler = (t, e) -> chained.add(t);
        handler.uncaughtException(Thread.currentThread(), null);
        assertEquals(Arrays.asList(Thread.currentThread()), chained);
    }

    /** Records survive a restart, newest first, with blank lines of the file dropped on reading. */
    @Test
    public void historyReloadsNewestFirstAndSkipsBlankLines() throws Exception {
        CrashHandler first = new CrashHandler();
        first.context = context(dir, null, new ArrayList<>());
        first.addRecord("2026-01-01 10:00:00", "ch", "1.0 (1)", "MainActivity", "NPE @ A.b(A.java:1)");
        first.addRecord("2026-01-02 11:00:00", "ch", "1.0 (1)", "PlayerActivity", "ISE @ C.d(C.java:2)");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        try (FileWriter w = new FileWriter(files[0], true)) {
            w.write("\n  \n");
        }

        CrashHandler restarted = new CrashHandler();
        restarted.context = first.context;
        restarted.loadPendingReports();
        assertEquals(Arrays.asList(
                "2026-01-02 11:00:00\tch\t1.0 (1)\tPlayerActivity\tISE @ C.d(C.java:2)",
                "2026-01-01 10:00:00\tch\t1.0 (1)\tMainActivity\tNPE @ A.b(A.java:1)"), restarted.pendingReports);
    }

    /**
     * Without external storage the history goes to internal storage; the confirmed "clear all" (ActionListenerTwo
     * kind 19: clear the list, then save it) empties the file there.
     */
    @Test
    public void historyFallsBackToInternalStorageAndClears() {
        CrashHandler handler = new CrashHandler();
        handler.context = context(null, dir, new ArrayList<>());
        handler.addRecord("t", "c", "v", "p", "e");
        assertEquals(1, dir.listFiles().length);

        handler.pendingReports.clear();
        handler.savePendingReports();
        assertEquals(0, dir.listFiles()[0].length());
    }

    /** The crash screen gets the report and page; the upload status only once it is known. */
    @Test
    public void crashScreenIntentCarriesStatusOnlyWhenKnown() {
        List<Intent> started = new ArrayList<>();
        CrashHandler handler = new CrashHandler();
        handler.context = context(dir, null, started);

        handler.startCrashActivity("report text", "Activity_Player");
        handler.reportSent = false;
        handler.startCrashActivity("report text", "Activity_Player");

        assertEquals(2, started.size());
        assertEquals(CrashActivity.class.getName(), started.get(0).getComponent().getClassName());
        Bundle unknown = started.get(0).getExtras();
        assertEquals(2, unknown.size());
        List<Object> values = new ArrayList<>();
        for (String key : unknown.keySet()) {
            values.add(unknown.get(key));
        }
        assertTrue(values.containsAll(Arrays.asList("report text", "Activity_Player")));
        Bundle failed = started.get(1).getExtras();
        assertEquals(3, failed.size());
        assertTrue(failed.keySet().stream().anyMatch(k -> Boolean.FALSE.equals(failed.get(k))));
    }

    /** With no report address configured the upload counts as failed, replacing an earlier outcome. */
    @Test
    public void uploadWithoutReportUrlCountsAsFailed() {
        String saved = UrlCenter.reportUrl;
        try {
            UrlCenter.reportUrl = " ";
            CrashHandler handler = new CrashHandler();
            handler.reportSent = true;
            handler.uploadReport("device", "page", new IllegalStateException("x"));
            assertFalse(handler.reportSent);
        } finally {
            UrlCenter.reportUrl = saved;
        }
    }
}
