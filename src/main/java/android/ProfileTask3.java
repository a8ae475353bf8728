/*
 * Runnable posted with a response body and a mode. Mode 0 shows the text as a toast. Any other
 * mode parses it as an ApiResponse and, when data is present, stores the user info on the activity
 * and in the static PrefsNames.cachedToken, passes it to DeepLinkHelper, saves its end time and
 * refreshes the profile views.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ProfileTask3 implements Runnable {
    public final int mode;
    public final ProfileRequestCallback holder;
    public final String json;

    public ProfileTask3(ProfileRequestCallback holder, String json, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: { // 提示
                // In this mode json holds plain message text, not JSON.
                ToastUtil.show(holder.activity, json, 0);
                break;
            }
            default: { // 成功，更新UI
                Activity_UserProfile activity = holder.activity;
                try {
                    ApiResponse r = (ApiResponse) new JsonParser2().fromJson(json, new TypeToken2<>(ApiResponse.class));
                    // Both the parsed response and its data must pass the checks; otherwise no
                    // state changes and no toast is shown.
                    if (JniBridge.jo(r, 784602517, -73045410, -440188229) != null && JniBridge.jo(r.getData(), 814056755, -63715855, -65765966) != null) {
                        ApiResponse.UserInfo info = r.getData();
                        activity.userInfo = info;
                        PrefsNames.cachedToken = info;
                        DeepLinkHelper.cacheUserId(info);
                        DeepLinkHelper.saveToken(activity, r.getData().getEndTime());
                        Activity_UserProfile.refreshUserViews(activity);
                    }
                } catch (Exception e) {
                    ToastUtil.show(activity,
                            StringEncrypt.r(new int[]{36199, 58432, 2365, 18907, 42329, 55841, 7512, 33043},
                                    543499468),
                            0);
                }
            }
        }
    }
}
