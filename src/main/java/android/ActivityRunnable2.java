/*
 * Passes work from an Activity_Regular to its UI thread. run and notifyUi both post a
 * DispatchRunnable3 built with code 15 and the activity. The two HTTP callbacks wrap their outcome
 * in an ActionTask, with code 16 for a failure and 17 for a response, and post it the same way.
 * notifyUi posts only when a JniBridge status is 0; in run, both branches post the same task
 * without any check.
 */
package android;

import android.app.Activity;

import com.video.activity.Activity_Regular;
import com.video.app.utils.JniBridge;

import java.io.IOException;
import java.util.Objects;

public final class ActivityRunnable2 implements ActivityTask, HttpCallback {
    /**
     * In notifyUi, 0 selects the JniBridge.x2 check and any other value selects JniBridge.x; run
     * does the same thing for every value.
     */
    public final int mode;
    public final Activity_Regular activity;

    public ActivityRunnable2(Activity_Regular activity_Regular, int mode) {
        this.mode = mode;
        this.activity = activity_Regular;
    }

    @Override
    public void notifyUi() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // Status 0 posts the task, 1 goes to fallbackOne, 2 reports a warning, 3 goes to
                // fallbackTwo, and any other value reports an error; only status 0 reaches the UI
                // thread.
                int x2 = JniBridge.x2(-1335591459);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.reportError();
                                return;
                            }
                            FallbackHandler.fallbackTwo();
                            return;
                        }
                        ErrorReporter.reportWarning();
                        return;
                    }
                    FallbackHandler.fallbackOne();
                    return;
                }
                // Throws NullPointerException here if the activity is null, before anything is
                // posted.
                Objects.requireNonNull(activity);
                activity.runOnUiThread(new DispatchRunnable3(15, activity));
                return;
            default:
                // Same status mapping as the mode 0 branch, but read from JniBridge.x with its own
                // argument.
                int x = JniBridge.x(-943163335);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.reportError();
                                return;
                            }
                            FallbackHandler.fallbackTwo();
                            return;
                        }
                        ErrorReporter.reportWarning();
                        return;
                    }
                    FallbackHandler.fallbackOne();
                    return;
                }
                Objects.requireNonNull(activity);
                activity.runOnUiThread(new DispatchRunnable3(15, activity));
                return;
        }
    }

    @Override
    public void run() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                Objects.requireNonNull(activity);
                activity.runOnUiThread(new DispatchRunnable3(15, activity));
                return;
            default:
                Objects.requireNonNull(activity);
                activity.runOnUiThread(new DispatchRunnable3(15, activity));
                return;
        }
    }

    @Override
    public void onFailure(HttpCall request, IOException e) {
        // The callback does no handling itself: it hands this object and the exception to an
        // ActionTask with code 16 and lets the activity's UI thread run it.
        ActionTask task = new ActionTask(16, this, e);
        this.activity.runOnUiThread(task);
    }

    @Override
    public void onResponse(HttpCall request, HttpResponse response) {
        // Same as onFailure, but the response goes into an ActionTask with code 17.
        ActionTask task = new ActionTask(17, this, response);
        this.activity.runOnUiThread(task);
    }
}
