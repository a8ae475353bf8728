package android;

import android.content.Context;

import com.video.activity.Activity_UserProfile;

/**
 * Answer of the signature update (TaskRunnable2 kind 7): success shows the new signature and
 * caches it (ActionTask kind 28), failure shows a toast (DispatchRunnable3 kind 21); both on the
 * profile's UI thread.
 */
public final class FeedListener implements ResultCallback2 {
    public final Activity_UserProfile activity;
    public final Context context;
    public final String text;

    public FeedListener(Activity_UserProfile activity, String text) {
        this.activity = activity;
        this.context = activity;
        this.text = text;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ActionTask(28, this, text));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new DispatchRunnable3(21, this));
    }
}
