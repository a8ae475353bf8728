/*
 * Receives the outcome of an invite request and hands both results to Activity_InviteFriends on
 * its UI thread as tasks carrying this callback. fail wraps the message in an ActionTask;
 * onSuccess wraps the response and the stored inviteCode in an ApiCallTask.
 */
package android;

import com.video.activity.Activity_InviteFriends;
import com.video.app.utils.JniBridge;

public final class InviteCallback implements ResultCallback2 {
    public final String inviteCode;
    public final Activity_InviteFriends activity;

    public InviteCallback(Activity_InviteFriends activity, String inviteCode) {
        this.inviteCode = inviteCode;
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String msg) {
        ActionTask task = new ActionTask(11, this, msg);
        activity.runOnUiThread(task);
    }

    @Override
    public final void onSuccess(String resp, String msg) {
        // A non-zero state runs the matching handler and returns, so no success task is posted.
        int state = JniBridge.x1(1127179333);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        CheckFailure.handleDefault();
                        return;
                    }
                    CheckAbort.handleCaseThree();
                    return;
                }
                CheckFailure.handleCaseTwo();
                return;
            }
            CheckAbort.handleCaseOne();
            return;
        }
        ApiCallTask task = new ApiCallTask(this, resp, inviteCode, 6);
        activity.runOnUiThread(task);
    }
}
