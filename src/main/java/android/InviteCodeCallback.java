package android;

import com.video.activity.Activity_InviteFriends;

import org.json.JSONObject;

/**
 * The answer to the invite-information request (TaskRunnable6 kind 0) when the user has no invite
 * code yet: {"data": {user with its invite code}} becomes the screen's current user and the cached
 * user, then onLoaded (the poster) runs on the UI thread. A failure shows the server's text
 * (ActionTask kind 10).
 */
public final class InviteCodeCallback implements ResultCallback2 {
    public final Activity_InviteFriends activity;
    public final Runnable onLoaded;

    public InviteCodeCallback(Activity_InviteFriends activity, Runnable onLoaded) {
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onSuccess(String body, String extra) {
        ApiResponse.UserInfo user = null;
        try {
            ApiResponse response = (ApiResponse) new JsonParser2().fromJson(body, new TypeToken2<>(ApiResponse.class));
            user = response != null ? response.getData() : null;
        } catch (Exception ignored) {
        }
        ApiResponse.UserInfo loaded = user;
        activity.runOnUiThread(() -> {
            if (loaded != null) {
                activity.currentUser = loaded;
                PrefsNames.cachedToken = loaded;
                activity.refreshInviteStats();
            }
            onLoaded.run();
        });
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new ActionTask(10, this, message));
    }
}
