/*
 * Captures a result handler, an activity, a request code and a flag at construction; when run, it
 * passes the last three to the handler's dispatch and then removes the activity's ActivityTracker
 * entry keyed by this class's name.
 */
package android;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {

    public final ResultHandler owner;
    public final Activity activity;
    public final int requestCode;
    public final boolean enabled;

    public ActivityRunnable(ResultHandler resultHandler, Activity activity, int i, boolean z) {
        this.owner = resultHandler;
        this.activity = activity;
        this.requestCode = i;
        this.enabled = z;
    }

    @Override
    public final void run() {
        ActivityRunnable activityRunnable = this;
        int i = activityRunnable.requestCode;
        boolean z = activityRunnable.enabled;
        ResultHandler resultHandler = activityRunnable.owner;
        Activity activity = activityRunnable.activity;
        resultHandler.dispatch(activity, i, z);
        // Removal comes after dispatch, so the tracker entry is still present while the handler
        // runs.
        ActivityTracker.remove(activity, ActivityRunnable.class.getName());
    }

}
