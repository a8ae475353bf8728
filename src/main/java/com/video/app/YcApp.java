package com.video.app;

import android.AdSdkConfig;
import android.AppBootstrap;
import android.CallbackAdapter3;
import android.ConfigChangeListener;
import android.CrashHandler;
import android.DeepLinkHelper;
import android.DeferredStarter;
import android.DelayedTaskRunnable;
import android.DeviceInfo2;
import android.FilterTask;
import android.MultiTaskRunnable;
import android.PeriodicTask;
import android.PrefsHelper2;
import android.PrefsNames;
import android.SearchCallback;
import android.TaskExecutor;
import android.VerbAnrMonitor;
import android.VideoCollectionDao;
import android.VideoHistoryDao;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.video.BuildConfig;
import com.video.ad.taku.AdSplashActivity;
import com.video.db.AppDatabase;
import com.video.main.PrivacyActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Application. GuardAppComponentFactory always creates this class. It keeps the process-wide
 * instance and context, the start-up flags shared by LaunchConfigLoader, DelayedTaskRunnable,
 * VideoAdCallback and MainActivity, and hands out the Room DAOs.
 * <p>
 * Start-up: crash capture first, then the saved state (FilterTask, DeviceInfo2, AppBootstrap),
 * then the launch config on a background thread. Work that needs the user's consent (ad SDK,
 * device ids, remote switches) waits in applyPendingPolicy until PrivacyActivity's agree button
 * or, on later starts, until the stored consent is found here.
 */
public class YcApp extends Application {

    /** Set in attachBaseContext, so it is usable before onCreate runs. */
    public static volatile YcApp instance;
    public static volatile YcApp application;
    /** The application context. */
    public static volatile Context context;

    /**
     * Number of started activities. MainActivity pauses WebView timers only when at most one
     * activity is started, since pauseTimers acts on every WebView of the process.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    /** Task 22 (bulletin) has been started; cleared again when it fails. */
    public static volatile boolean initDone;
    /** The start-up config request (task 21) has been submitted. */
    public static volatile boolean errorState;
    /** A history load is in flight; VideoAdCallback clears it. */
    public static volatile boolean securityFlagged;
    /** LaunchConfigLoader scheduled the ready task (23) once. */
    public static volatile boolean readyScheduled;
    /** dispatchLaunch has run. */
    public static volatile boolean launchDone;
    /** Set by dispatchLaunch: callbacks given to MainActivity run at once from then on. */
    public static volatile boolean pending;
    /** A callback parked by MainActivity until dispatchLaunch runs. Guarded by YcApp.class. */
    public static Runnable pendingCallback;
    /** Entries loaded by VideoAdCallback for later use. */
    public static List pendingCallbacks;
    /** The body handed to dispatchLaunch; null when the request failed. */
    public static volatile String launchBody;
    /** Site hosts shown and matched by PlaySearchHelper; null until loaded. */
    public static volatile String[] splashTexts;
    /** The start-up config, null until the task 21 request has been answered. */
    public static volatile Object configHolder;

    /** Kinds without a case of their own: the ANR monitor's start and its stack file clean-up. */
    static final int ANR_START = 4;
    static final int ANR_STACK_CLEANUP = 12;

    /** Pending consent work runs once per process. */
    private static volatile boolean policyApplied;

    public static YcApp sharedInstance() {
        return instance;
    }

    public static YcApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context != null ? context : instance;
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * The application context, or the instance itself while attachBaseContext has not finished.
     */
    public static Context currentContext() {
        return getAppContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        application = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        context = getApplicationContext();
        SecurityFailure.attachApplication(this);
        // The manifest must name GuardAppComponentFactory and this class; otherwise the failure
        // path (SecurityErrorActivity) takes over.
        GuardAppComponentFactory.ensureDeclaredInManifest(this);
        // The error screen runs in its own process and needs none of the start-up below.
        if (shouldBlock()) {
            return;
        }
        // Crash capture first, so failures during the rest of the start are recorded. init also
        // registers ActivityLifecycleWatcher.
        ((CrashHandler) CrashHandler.lazyInstance.getValue()).init(this);
        startAnrMonitor(this);
        PrefsHelper2.appInstance = this;
        registerActivityLifecycleCallbacks(new StartedCounter());
        // Keeps PrefsHelper2's list of live screens, so theme, mode and font changes reach them.
        registerActivityLifecycleCallbacks(PrefsHelper2.activityTracker);
        // Re-applies a follow-system night mode when the system switches.
        registerComponentCallbacks(new ConfigChangeListener());
        FilterTask.loadState(this);
        DeviceInfo2.warmUp(this);
        AppBootstrap.init(this);
        DeepLinkHelper.restoreSession(this);
        // Consent was given on an earlier run: the pending work runs now. On a first run it waits
        // for PrivacyActivity.
        if (hasConsent(this)) {
            applyPendingPolicy();
        }
        // The launch config request blocks, so it runs off the main thread.
        TaskExecutor.execute(new LaunchConfigTask(this));
    }

    /**
     * ANR capture: the verbanr monitor starts on a worker thread (MultiTaskRunnable's default
     * kind), and stack files older than seven days are removed (PeriodicTask's default kind). Both
     * use the app cache's stack folder, as the config names no other.
     */
    static void startAnrMonitor(Context ctx) {
        SearchCallback config = new SearchCallback();
        config.request = ctx;
        VerbAnrMonitor.instance = new VerbAnrMonitor();
        TaskExecutor.execute(new MultiTaskRunnable(ANR_START, config, VerbAnrMonitor.instance));
        TaskExecutor.execute(new PeriodicTask(ANR_STACK_CLEANUP, config));
    }

    /**
     * The consent flag PrivacyClickListener writes when the user agrees.
     */
    public static boolean hasConsent(Context ctx) {
        return PrivacyActivity.isAgreed(ctx);
    }

    /**
     * Runs the start-up work that waits for consent: the remote start-up config (task 21, which
     * also starts task 22) and the device id read (DeferredStarter). Runs once per process; later
     * calls do nothing.
     */
    public void applyPendingPolicy() {
        synchronized (YcApp.class) {
            if (policyApplied) {
                return;
            }
            policyApplied = true;
        }
        new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(21));
        // The device id (OAID) is read off the main thread.
        TaskExecutor.execute(new DeferredStarter());
    }

    /**
     * Called once the signed list request ends (body null on failure). Marks the launch done and
     * runs the callback MainActivity parked, on the main thread.
     */
    public static void dispatchLaunch(String body) {
        Runnable callback;
        synchronized (YcApp.class) {
            launchBody = body;
            launchDone = true;
            pending = true;
            callback = pendingCallback;
            pendingCallback = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }

    /**
     * True in the security error process, where no start-up work or launch config request may
     * run.
     */
    public static boolean shouldBlock() {
        return SecurityErrorActivity.runsInErrorProcess();
    }

    /**
     * The channel this build was made for (the build flavour). Never null.
     */
    public static String readChannelMeta(Context ctx) {
        return BuildConfig.FLAVOR;
    }

    public static String getChannel(Context ctx) {
        return readChannelMeta(ctx);
    }

    /**
     * Stands in for the native query builder of the original library, which is not available:
     * it returns the plain request parameters, with no signature and nothing hidden in them.
     */
    public static String nativeLaunchConfigQuery(Context ctx, String pkgRaw, String ktRaw, long deviceSeed) {
        return "pkg=" + pkgRaw + "&kt=" + ktRaw + "&t=" + deviceSeed;
    }

    /**
     * The installed version code, or the build's one when the package manager has no answer.
     */
    public int getVersionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    /** The version code, used as the id when no version string is available. */
    public int getDefaultId() {
        return getVersionCode();
    }

    /** Upper bound for entry codes: entries newer than this app are skipped. */
    public int getResourceInt() {
        return getVersionCode();
    }

    /**
     * The Room database, or null when it cannot be opened (AppDatabase.getInstance gives null on
     * a failed check).
     */
    public AppDatabase getDatabase() {
        try {
            return AppDatabase.getInstance(this);
        } catch (Exception e) {
            return null;
        }
    }

    /** The collection table's DAO, or null without a database. */
    public VideoCollectionDao openDao() {
        AppDatabase database = getDatabase();
        return database != null ? database.getCollectionDao() : null;
    }

    /** The history table's DAO, or null without a database. */
    public VideoHistoryDao getSettingsDao() {
        AppDatabase database = getDatabase();
        return database != null ? database.getHistoryDao() : null;
    }

    /**
     * Loads the launch config into UrlCenter. The callback makes LaunchConfigLoader schedule the
     * ready task once a config is accepted.
     */
    static final class LaunchConfigTask implements Runnable {
        final Context ctx;

        LaunchConfigTask(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        public void run() {
            try {
                LaunchConfigLoader.load(ctx, new CallbackAdapter3(25));
            } catch (RuntimeException e) {
                // A failed load leaves UrlCenter on its saved or built-in addresses.
            }
        }
    }

    /**
     * Counts started activities in instanceCounter. The first activity started after the app went
     * to the background (a hot start) opens the splash ad (AdSplashActivity) over it, while the
     * open-screen slot is on and no splash ad is showing.
     */
    static final class StartedCounter implements ActivityLifecycleCallbacks {
        /**
         * The last started activity was stopped, and not to be recreated (a theme or configuration
         * change stops and starts it again without leaving the app): the app went to the background.
         */
        boolean backgrounded;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (instanceCounter.incrementAndGet() == 1 && backgrounded && AdSdkConfig.openScreenEnabled
                    && !PrefsNames.splashAdShowing) {
                // Cleared again when the splash ad closes (DispatchRunnable3 26).
                PrefsNames.splashAdShowing = true;
                activity.startActivity(new Intent(activity, AdSplashActivity.class));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (instanceCounter.decrementAndGet() == 0) {
                backgrounded = !activity.isChangingConfigurations();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
