package android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Keeps PrefsHelper2.activities and PrefsHelper2.lastActivity up to date, so a theme, mode or font
 * change can recreate every live screen. Register PrefsHelper2.activityTracker on the Application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A recreated activity is a new object, so it is added once more; the old entry is
        // dropped when the old object is destroyed.
        PrefsHelper2.activities.add(new WeakReference<>(activity));
        PrefsHelper2.lastActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The activity on top is the last one resumed.
        PrefsHelper2.lastActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Entries of this activity and entries whose activity was collected are removed.
        Iterator<WeakReference<Activity>> iterator = PrefsHelper2.activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> ref = iterator.next();
            Activity tracked = ref.get();
            if (tracked == null || tracked == activity) {
                PrefsHelper2.activities.remove(ref);
            }
        }
        if (PrefsHelper2.lastActivity.get() == activity) {
            PrefsHelper2.lastActivity = new WeakReference<>(null);
        }
    }
}
