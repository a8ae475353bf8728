package android;

import java.util.List;

import com.video.activity.Activity_UserProfile;

/**
 * Answers of the profile screen's requests, one class for several of them; kind picks which:
 * 0 the invite information fetched when the user has no code yet (TaskRunnable6 kind 0): the
 *   user it carries replaces the screen's user and the cached one, then the views are refreshed;
 * 1 the profile list request: ProfileTask2 offers the list (0) or shows the failure text (1);
 * 3 the storage permission asked before picking an avatar: granted opens the picker;
 * 4 the avatar upload: ProfileTask takes the answer (0) or the failure text (1);
 * 5 (the one-argument form) a profile field update: success reloads the profile, failure shows
 *   the server's text.
 * Every answer reaches the activity on its UI thread.
 */
public final class ProfileHolder implements ResultCallback2, PermissionCallback {
    public final Activity_UserProfile activity;
    public final int kind;

    public ProfileHolder(Activity_UserProfile activity) {
        this(activity, 5);
    }

    public ProfileHolder(Activity_UserProfile activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String body, String extra) {
        switch (kind) {
            case 0: {
                ApiResponse.UserInfo user = null;
                try {
                    ApiResponse response = (ApiResponse) new JsonParser2().fromJson(body, new TypeToken2<>(ApiResponse.class));
                    user = response != null ? response.getData() : null;
                } catch (Exception ignored) {
                }
                ApiResponse.UserInfo loaded = user;
                activity.runOnUiThread(() -> {
                    if (loaded != null) {
                        activity.userInfo = loaded;
                        PrefsNames.cachedToken = loaded;
                        Activity_UserProfile.refreshUserViews(activity);
                    }
                });
                return;
            }
            case 1:
                activity.runOnUiThread(new ProfileTask2(this, body, 0));
                return;
            case 4:
                activity.runOnUiThread(new ProfileTask(this, body, 0));
                return;
            default:
                activity.runOnUiThread(activity::loadUserInfo);
        }
    }

    @Override
    public void fail(int code, String message) {
        switch (kind) {
            case 1:
                activity.runOnUiThread(new ProfileTask2(this, message, 1));
                return;
            case 4:
                activity.runOnUiThread(new ProfileTask(this, message, 1));
                return;
            default:
                activity.runOnUiThread(() -> ToastUtil.show(activity, message, 0));
        }
    }

    /** Kind 3: the storage permission was given, so the image picker opens. */
    @Override
    public void onGranted() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.pickImage();
        }
    }

    /** Kind 3: refused for good sends the user to the app's settings; refused once does nothing. */
    @Override
    public void onDenied(List permissions, boolean neverAskAgain) {
        if (neverAskAgain) {
            PermissionHelper.openSettings(activity, permissions);
        }
    }
}
