/*
 * Detects when the app leaves the foreground by watching activity pause and resume events through
 * one shared instance. A pause marks the state as paused and schedules a DelayedCheck on the
 * main-thread handler 3000 ms later. A resume clears paused, sets resumed and cancels that check.
 * If the check runs while the app is still paused after a resume, it clears resumed and calls
 * onBackground on each listener, so moving between activities within the delay does not count as
 * going to the background.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    
    public static final ActivityTracker2 INSTANCE;
    public boolean paused;
    public boolean resumed;
    public Handler handler;
    public ArrayList listeners;
    public DelayedCheck checkTask;

    public class DelayedCheck implements Runnable {

        @Override
        public final void run() {
            // Both flags must hold. resumed is cleared here and only set again by
            // onActivityResumed, so one trip to the background notifies listeners once.
            if (resumed && paused) {
                resumed = false;
                for (int i = 0; i < listeners.size(); i++) {
                    ActivityListener als = ((ActivityListener) listeners.get(i));
                    als.onBackground();
                }
            } 
        }

    }
    static {
        // The instance starts paused but not resumed, so a check that fires before any resume
        // notifies nobody.
        ActivityTracker2 tracker = new ActivityTracker2();
        tracker.resumed = false;
        tracker.paused = true;
        tracker.handler = new Handler(
         Looper.getMainLooper());
        tracker.listeners = new ArrayList();
        tracker.checkTask = tracker.new DelayedCheck();
        INSTANCE = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        paused = true;
        if (checkTask != null) {
            // Removing first keeps at most one check pending and restarts the delay on each pause;
            // for example, pauses at 0 ms and 1000 ms give a single check at 4000 ms.
            handler.removeCallbacks(checkTask);
            handler.postDelayed(checkTask, 3000);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        paused = false;
        resumed = true;
        if (checkTask != null) {
            handler.removeCallbacks(checkTask);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        
    }
}
