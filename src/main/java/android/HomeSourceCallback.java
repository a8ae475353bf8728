package android;

import android.app.Activity;

/**
 * The home's rule-source load (PagerFragment hands it to TaskRunnable3 kind 2 with the activity):
 * once the sources are loaded, the home pages are refreshed on the UI thread
 * (DeferredActionRunnable kind 23 calls PagerFragment.refreshFragments).
 * TaskRunnable3 kind 2 casts its payload to SourceCallback; that interface's owner makes this
 * class implement it and call onLoaded() from its completion method.
 */
public final class HomeSourceCallback implements SourceCallback {
    public final PagerFragment owner;
    public final Activity activity;
    public final int kind;

    public HomeSourceCallback(int kind, PagerFragment owner, Activity activity) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }

    /** The sources are loaded (or failed: the pages refresh either way). */
    @Override
    public final void onLoaded() {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new DeferredActionRunnable(23, this));
        }
    }
}
