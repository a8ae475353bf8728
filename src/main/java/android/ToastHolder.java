package android;

import com.video.activity.Activity_UserProfile;

/**
 * Answer of a profile contact update: the body goes with the entered contact to ApiCallTask kind
 * 10 (contact cached, or the server's text), a failure shows its text (ActionTask kind 26); both on
 * the profile's UI thread. Nothing in the tree sends that update yet.
 */
public final class ToastHolder implements ResultCallback2 {
    public final Activity_UserProfile activity;
    public final String contact;

    public ToastHolder(Activity_UserProfile activity, String contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ApiCallTask((Object) this, (Object) body, (Object) contact, 10));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new ActionTask(26, this, message));
    }
}
