package android;

import com.video.activity.Activity_InviteFriends;

/**
 * Receives the current user for the invite screen (the session answer of
 * RemoteDataLoader.fetchIfTokenMissing): on success ActionTask kind 9 stores the user and
 * refreshes the invite numbers on the UI thread; a failure leaves the screen as it is.
 */
public final class InviteHolder implements ResultCallback2 {
    public final Activity_InviteFriends activity;

    public InviteHolder(Activity_InviteFriends activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ActionTask(9, this, body));
    }

    @Override
    public void fail(int code, String message) {
    }
}
