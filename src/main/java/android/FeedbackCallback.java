/*
 * Result callback for the feedback activity that moves both outcomes onto the UI thread. Success
 * posts an ActionTask of kind 14 carrying the result, and failure posts a DispatchRunnable3 of
 * kind 14.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

public final class FeedbackCallback implements ResultCallback2 {
    public final Activity_PbFeedback activity;

    public FeedbackCallback(Activity_PbFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, String extra) {
        // Only state 0 posts the success task; other states call into IntegrityGuard or
        // ErrorReporter instead.
        int state = JniBridge.x(1339630709);
        switch (state) {
            case 0:
                activity.runOnUiThread(new ActionTask(14, this, result));
                break;
            case 1:
                IntegrityGuard.abort();
                break;
            case 2:
                ErrorReporter.reportFault();
                break;
            case 3:
                IntegrityGuard.halt();
                break;
            default:
                ErrorReporter.reportState();
                break;
        }
    }

    @Override
    public void fail(int code, String message) {
        // The failure task gets only this callback; code and message are not passed on.
        activity.runOnUiThread(new DispatchRunnable3(14, this));
    }
}
