package android;

import com.video.activity.Activity_UserProfile;

/**
 * Answer of the e-mail update sent from the profile's e-mail dialog (AnimationEndAction kind 0):
 * the body goes with the entered address to ApiCallTask kind 12 (address shown and cached, or the
 * server's text), a failure shows its text; both on the profile's UI thread.
 */
public final class DefaultHolder implements ResultCallback2 {
    public final Activity_UserProfile activity;
    public final String email;

    public DefaultHolder(Activity_UserProfile activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ApiCallTask((Object) this, (Object) body, (Object) email, 12));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> ToastUtil.show(activity, message, 0));
    }
}
