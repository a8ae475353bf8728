package android;

import com.video.activity.Activity_UserProfile;

/**
 * Answer of the nickname update sent by Activity_UserProfile.saveNickname and the nickname dialog:
 * the body goes with the requested name to ApiCallTask kind 11 on the UI thread (new name shown
 * and cached on success, the server's text otherwise); a failure shows its text.
 */
public final class UserProfileRef implements ResultCallback2 {
    public final Activity_UserProfile activity;
    public final String nickname;

    public UserProfileRef(Activity_UserProfile activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(String body, String extra) {
        activity.runOnUiThread(new ApiCallTask((Object) this, (Object) body, (Object) nickname, 11));
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> ToastUtil.show(activity, message, 0));
    }
}
