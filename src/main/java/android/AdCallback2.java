package android;

import android.app.Activity;

/**
 * An ad callback that shows its ad over the current activity; DispatchRunnable3 kind 23 hands it
 * the activity last resumed (PrefsHelper2.lastActivity), which may be null.
 */
public interface AdCallback2 {
    void bindActivity(Activity activity);
}
