package android;

import com.video.activity.Activity_UserProfile;

/**
 * Answer of the invite-code binding (BackgroundTask2 kind 11): the body goes with the entered
 * code to ApiCallTask kind 9 (code shown and cached, or the server's text), a failure shows its
 * text (ActionTask kind 25); both on the profile's UI thread.
 */
public final class ProfileToastHolder implements ResultCallback2 {
    public final Activity_UserProfile activity;
    public final String code;

    public ProfileToastHolder(Activity_UserProfile activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ApiCallTask((Object) this, (Object) body, (Object) code, 9));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new ActionTask(25, this, message));
    }
}
