package android;

import android.widget.TextView;

import com.video.main.mine.setting.activity.Activity_Setting_More;

/**
 * Outcome of the update request started from the settings version row. Both outcomes run an
 * UpdateCheckTask on the main thread: a failure reports its message (mode 0), a reply is parsed
 * and compared with the installed version (mode 1).
 */
public final class TextCallback implements ResultCallback2 {
    public final Activity_Setting_More activity;
    public final TextView statusText;

    public TextCallback(Activity_Setting_More activity, TextView statusText) {
        this.activity = activity;
        this.statusText = statusText;
    }

    @Override
    public final void fail(int code, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new UpdateCheckTask(0, message, statusText, activity));
    }

    @Override
    public final void onSuccess(String body, String extra) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new UpdateCheckTask(body, statusText, activity));
    }
}
