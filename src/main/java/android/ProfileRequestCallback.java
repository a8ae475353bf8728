package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;

/**
 * Profile request callback. Both outcomes are handed to ProfileTask3 on the UI thread, with
 * code 0 for failure and 1 for success.
 */
public final class ProfileRequestCallback implements ResultCallback2 {
    public final Activity_UserProfile activity;

    public ProfileRequestCallback(Activity_UserProfile activity_UserProfile) {
        this.activity = activity_UserProfile;
    }

    @Override
    public final void fail(int i, String str) {
        // the native check selects the path; 0 is the normal one
        int x = JniBridge.x(1198364952);
        if (x == 0) {
            // Only the message is passed on; the error code i does not reach the task.
            ProfileTask3 task = new ProfileTask3(this, str, 0);
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // posts it there.
            this.activity.runOnUiThread(task);
        } else if (x == 1) {
            FallbackHandler.handleInvalid();
        } else if (x == 2) {
            ErrorReporter.reportCorrupted();
        } else if (x == 3) {
            FallbackHandler.handleTampered();
        } else {
            ErrorReporter.reportUnknown();
        }
    }

    @Override
    public final void onSuccess(String str, String str2) {
        int x1 = JniBridge.x1(1221188284);
        if (x1 == 0) {
            // Only the first string reaches the task.
            ProfileTask3 task = new ProfileTask3(this, str, 1);
            this.activity.runOnUiThread(task);
        } else if (x1 == 1) {
            FallbackHandler.handleInvalid();
        } else if (x1 == 2) {
            ErrorReporter.reportCorrupted();
        } else if (x1 == 3) {
            FallbackHandler.handleTampered();
        } else {
            ErrorReporter.reportUnknown();
        }
    }
}
