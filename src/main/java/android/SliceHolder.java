package android;

import com.video.activity.Activity_Slice;

/**
 * The answer of one page of an Activity_Slice: on the UI thread, a body is read by ActionTask kind
 * 23 and a failure by DispatchRunnable3 kind 19.
 */
public final class SliceHolder implements ResultCallback2 {
    public final Activity_Slice activity;

    public SliceHolder(Activity_Slice activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int code, String message) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new DispatchRunnable3(19, this));
        }
    }

    @Override
    public void onSuccess(String body, String extra) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new ActionTask(23, this, body));
        }
    }
}
