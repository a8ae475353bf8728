/*
 * Finishes a profile request on the Activity_UserProfile held by a ProfileHolder, choosing the
 * work by mode. Mode 0 handles an upload response body. It dismisses the loading dialog and parses
 * the body into ApiResponse5 with JsonParser2. When the response code passes JniBridge.jeq against
 * a ConstEncrypt.a constant, it takes the URL from the data. It then falls back to the raw JSON,
 * and on success it sets the URL as the user's head, loads the avatar, shows a toast and queues a
 * remote update through TaskExecutor. Every other mode, when JniBridge.x returns zero, dismisses
 * the dialog and toasts a message built from the body.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONObject;

public final class ProfileTask implements Runnable {
    public final int mode;
    public final ProfileHolder owner;
    public final String body;

    public ProfileTask(ProfileHolder profileOwner, String str, int i) {
        this.mode = i;
        this.owner = profileOwner;
        this.body = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileHolder profileOwner = this.owner;
        int i = this.mode;
        String str = this.body;
        switch (i) {
            case 0:
                Activity_UserProfile activity_UserProfile = profileOwner.activity;
                // The dialog is dismissed before parsing, so it closes on every mode-0 outcome,
                // including exceptions caught below.
                if (JniBridge.jo(activity_UserProfile.loadingDialog, 1146696473, 67991992, 1895200721) != null) {
                    activity_UserProfile.loadingDialog.dismiss();
                }
                try {
                    // Any exception from parsing or from the steps after it lands in the outer
                    // catch, which toasts the prefix plus the exception's message.
                    ApiResponse5 apiResponse5 = (ApiResponse5) new JsonParser2().fromJson(str, new TypeToken2<>(ApiResponse5.class));
                    // text stays null when the response is null, its code fails the check, or its
                    // data is null.
                    String text = (JniBridge.jo(apiResponse5, 1114743538, 1241738272, 953217954) == null || !JniBridge.jeq(apiResponse5.getCode(), ConstEncrypt.a(-81483594, -880372466), -472647791, -1892198491, 1548131652) || JniBridge.jo(apiResponse5.getData(), 1594553496, -48240439, -1833492191) == null) ? null : apiResponse5.getData().getUrl();
                    // Fallback: when the typed parse gave no URL, the raw body is read as a
                    // JSONObject and a string is read from a nested object. Errors here are
                    // swallowed, so text simply stays empty.
                    if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -873104996, 1326130354, -1269014434) != 0) {
                        try {
                            JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringEncrypt.r(new int[]{40243, 9328, 61414, 47114}, 1078978367));
                            if (JniBridge.jo(optJSONObject, 911606985, 442961179, 479409314) != null) {
                                text = optJSONObject.optString(StringEncrypt.r(new int[]{40226, 9315, 61438}, 1078978367), StringEncrypt.r(new int[0], 1078978367));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Only a non-empty result is applied, trimmed of surrounding whitespace.
                    if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -145968585, 2035486243, -1094876828) == 0) {
                        String trim = text.trim();
                        // Without userInfo the head is not set and the avatar is not loaded.
                        if (JniBridge.jo(activity_UserProfile.userInfo, 1702865696, 189372637, 1586761357) != null) {
                            activity_UserProfile.userInfo.setHead(trim);
                            GlideImageLoader.loadObjectWithPlaceholder(activity_UserProfile, trim, ResIds.drawable.placeholder, activity_UserProfile.avatarView);
                        }
                        // The success toast shows even when userInfo is null. The remote update
                        // below is queued only when userInfo is present, and it is given a new
                        // ProfileHolder of mode 5.
                        ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{50275, 29918, 41368, 63307, 6959, 31574}, 1078978367), 0);
                        // The uploaded picture's address becomes the profile's avatar (head).
                        if (activity_UserProfile.userInfo != null) TaskExecutor.execute(new AnimationEndAction(new RemoteDataLoader(), activity_UserProfile.userInfo.getUserId(), null, trim, null, new ProfileHolder(activity_UserProfile, 5), 0));
                        return;
                    }
                    // On failure the toast joins the prefix with the server's msg, or with a fixed
                    // fallback text when the response itself is null.
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringEncrypt.r(new int[]{54109, 27441, 46755, 13646, 34341}, 1078978367));
                    builder.append(JniBridge.jo(apiResponse5, -104787223, -1612234645, 1451519986) != null ? apiResponse5.getMsg() : StringEncrypt.r(new int[]{64125, 43973, 47436, 57695, 10736, 32505, 32942}, 1078978367));
                    ToastUtil.show(activity_UserProfile, builder.toString(), 0);
                    return;
                } catch (Exception e) {
                    ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{54109, 27441, 46755, 13646, 34341}, 1078978367) + e.getMessage(), 0);
                    return;
                }
            default:
                ProfileHolder profileHolder = profileOwner;
                // Only zero takes the normal path. Codes 1, 2, 3 and any other value each go to
                // their own handler, and in those cases the dialog is not dismissed.
                int x = JniBridge.x(636425979);
                if (x == 0) {
                    Activity_UserProfile activity_UserProfile2 = profileHolder.activity;
                    if (JniBridge.jo(activity_UserProfile2.loadingDialog, -1183877756, -545267215, 1454549253) != null) {
                        activity_UserProfile2.loadingDialog.dismiss();
                    }
                    StringBuilder builder = new StringBuilder();
                    // TextFormatter.buildMessage gets the same prefix data used in mode 0,
                    // together with the raw body.
                    ToastUtil.show(activity_UserProfile2, TextFormatter.buildMessage(new int[]{54109, 27441, 46755, 13646, 34341}, 1078978367, builder, str), 0);
                    return;
                } else if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            ErrorReporter.reportUnknown();
                            return;
                        }
                        FallbackHandler.handleUnknown();
                        return;
                    }
                    ErrorReporter.reportFailure();
                    return;
                } else {
                    FallbackHandler.handleFallback();
                    return;
                }
        }
    }
}
