package com.video.main;

import android.ActionTask;
import android.AdUtils;
import android.AppBootstrap;
import android.DelayedTask2;
import android.PrefsHelper2;
import android.RemoteDataLoader;
import android.SplashAdController;
import android.SplashCallback;
import android.SplashTask;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.video.R;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Launcher screen. On a first run (no consent yet) it hands over to PrivacyActivity. Otherwise it
 * waits for two of three events, counted down by ActionTask 24: the minimum display time, the
 * user-info refresh (SplashCallback) and the maximum wait. The countdown then posts SplashTask
 * mode 0 (interstitial preload), which leads to mode 1 (splash ad or navigation), mode 2 (after
 * the ad) and finally, through scheduleNavigation, the last step that starts MainActivity and
 * finishes this screen.
 */
public class Activity_Splash extends AppCompatActivity {

    /** The SplashTask mode the countdown starts with. */
    public static final int DEFAULT_MODE = 0;

    /** Shortest time the splash stays up, in ms. */
    static final long MIN_SHOW_MS = 800L;
    /** Longest wait for the user-info refresh, in ms. */
    static final long MAX_WAIT_MS = 5000L;
    /** Delay between scheduleNavigation and the step that opens MainActivity, in ms. */
    static final long NAVIGATION_DELAY_MS = 300L;

    /** Holds the splash ad, when one is shown. */
    public FrameLayout container;
    public SplashAdController splashAd;
    /** The foreground watch started by the last step; kept after this screen finishes. */
    public Timer timer;
    public DelayedTask2 pendingTask;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Brings MainActivity forward from the given screen's context (a new one when none is
     * running). Nothing happens while a MainActivity is already the screen in front.
     */
    public static void launchMainActivity(Activity_Splash activity) {
        Activity front = PrefsHelper2.lastActivity.get();
        if (front instanceof MainActivity && !front.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.getApplicationContext().startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(PrefsHelper2.wrapContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PrefsHelper2.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        container = findViewById(R.id.ad_container);
        if (!PrivacyActivity.isAgreed(this)) {
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
            return;
        }
        // Two of the three events below let the splash move on; a late one finds the counter
        // below zero and does nothing.
        AtomicInteger countdown = new AtomicInteger(2);
        handler.postDelayed(new ActionTask(24, this, countdown), MIN_SHOW_MS);
        handler.postDelayed(new ActionTask(24, this, countdown), MAX_WAIT_MS);
        new RemoteDataLoader().fetchIfTokenMissing(new SplashCallback(this, new ActionTask(24, this, countdown)));
    }

    /**
     * Schedules the last splash step (SplashTask past mode 2), which starts MainActivity. Through
     * AppBootstrap it runs at once while the app is not initialised or paused, and a later call
     * replaces an earlier one.
     */
    public void scheduleNavigation() {
        if (isFinishing()) {
            return;
        }
        AppBootstrap.postDelayed(NAVIGATION_DELAY_MS, new SplashTask(this, 3));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        AdUtils.detachAdListeners(splashAd);
        splashAd = null;
        super.onDestroy();
    }
}
