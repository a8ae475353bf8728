/*
 * Handles several callbacks for Activity_UserProfile, with the behaviour chosen by mode. onRefresh
 * reloads user info and ends the pull-down. onActivityResult turns a picked image URI into a file
 * path, compresses and shows it, then submits it. onConfirm either clears the session and opens
 * LoginActivity (mode 0) or requests storage permissions. onTextSubmitted validates text under
 * mode 1, mode 5 or the default and hands it to a background task on TaskExecutor.
 */
package android;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;
import com.video.view.PullDownRefreshLayout;

public final class UserProfileHandler implements ConfirmCallback, ConfirmListener, ClickHandler, ActivityResultCallback {
    public final int mode;
    public final Activity_UserProfile profile;

    public UserProfileHandler(Activity_UserProfile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout pullDownRefreshLayout) {
        int none = Activity_UserProfile.NONE;
        // Native check: any nonzero result is handed to its handler instead of running the body.
        int check = JniBridge.x(1747763409);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }
        // tryFinishRefresh follows loadUserInfo. On the native-check return it is never called, so
        // the pull-down is not finished.
        this.profile.loadUserInfo();
        pullDownRefreshLayout.tryFinishRefresh();
    }

    @Override
    public void onActivityResult(Object obj) {
        Activity_UserProfile activity = this.profile;
        ActivityResult activityResult = (ActivityResult) obj;
        int none = Activity_UserProfile.NONE;
        int check = JniBridge.x1(-1920183731);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }
        // Continues only when the result code matches -1 (Activity.RESULT_OK) and the result
        // intent passes its gate; otherwise nothing happens.
        if (!JniBridge.jeq(activityResult.getResultCode(), -1, 1415621958, 415330359, 2080628737) || JniBridge.jo(activityResult.getData(), -1210580174, -645583822, 1593774704) == null) {
            return;
        }
        Uri data = activityResult.getData().getData();
        if (JniBridge.jo(data, 1755745065, -1689135357, -1017814694) != null) {
            try {
                Cursor cursor = null;
                // A failed query is logged and leaves cursor null, so the path falls back to
                // data.getPath().
                try {
                    cursor = activity.getContentResolver().query(data, null, null, null, null);
                } catch (Throwable error) {
                    StringEncrypt.r(new int[]{6087, 32480, 45131, 49931, 65015, 32618, 33227, 51374, 23575, 15211}, 321960189);
                    error.getMessage();
                    Logger2.log();
                }
                String path;
                if (JniBridge.jo(cursor, 1195307922, -437673414, -1837798184) == null) {
                    path = data.getPath();
                } else {
                    // The cursor is closed in finally even if reading the column throws. Such an
                    // exception reaches the outer catch, which shows a toast.
                    try {
                        cursor.moveToFirst();
                        path = cursor.getString(cursor.getColumnIndex(StringEncrypt.r(new int[]{37935, 11602, 59092, 45368, 28793}, 321960189)));
                    } finally {
                        cursor.close();
                    }
                }
                // The path is compressed through PrefsProvider.compressImage and the compressed
                // file is decoded. The compressed path, not the original, becomes targetId before
                // submitTargetRequest runs.
                if (JniBridge.jo(path, -541956692, 1850830744, -2126432444) != null) {
                    String compressedPath = PrefsProvider.compressImage(path);
                    StringEncrypt.r(new int[]{51183, 29949, 45131, 49931, 65015, 32618, 57075, 38582}, 321960189);
                    Logger2.log();
                    StringEncrypt.r(new int[]{51195, 21023, 45755, 59314, 607, 44289, 33101, 38572, 23565}, 321960189);
                    Logger2.log();
                    Bitmap bitmap = BitmapFactory.decodeFile(compressedPath);
                    if (JniBridge.jo(bitmap, 1231613073, -883828709, -1298462214) != null) {
                        activity.avatarView.setImageBitmap(bitmap);
                        activity.targetId = compressedPath;
                        activity.submitTargetRequest();
                        return;
                    } else {
                        // When decoding fails, a toast is shown and targetId and the avatar keep
                        // their previous values.
                        ToastUtil.show(activity, StringEncrypt.r(new int[]{49806, 24433, 49073, 50506, 10537, 44491}, 321960189), 0);
                        return;
                    }
                } else {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{6087, 32480, 45131, 49931, 65015, 32618, 34808, 7091}, 321960189), 0);
                    return;
                }
            } catch (Exception e) {
                ErrorLogger.report(new int[]{49806, 24433, 49073, 50506, 12058, 32470, 57075, 38582}, 321960189, e);
                ToastUtil.show(activity, StringEncrypt.r(new int[]{1145, 20447, 45131, 49931, 10537, 44491}, 321960189), 0);
                return;
            }
        }
    }

    /**
     * Mode 0 saves the session with false, -1 and three StringEncrypt.r values, shows a toast, and
     * starts LoginActivity with flags from ConstEncrypt.a. It then finishes this activity. Every
     * other mode requests storage permissions.
     */
    @Override
    public void onConfirm() {
        switch (this.mode) {
            case 0: {
                Intent intent;
                int none = Activity_UserProfile.NONE;
                String firstValue = StringEncrypt.r(new int[0], 321960189);
                String secondValue = StringEncrypt.r(new int[0], 321960189);
                String thirdValue = StringEncrypt.r(new int[0], 321960189);
                Activity_UserProfile activity = this.profile;
                DeepLinkHelper.saveSession(activity, false, -1, firstValue, secondValue, thirdValue);
                ToastUtil.show(activity, StringEncrypt.r(new int[]{51586, 48438, 46927, 50999, 12109}, 321960189), 0);
                intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(ConstEncrypt.a(1655997955, 1108753267));
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                int none = Activity_UserProfile.NONE;
                Activity_UserProfile activity = this.profile;
                // Permissions are requested only while the activity is neither finishing nor
                // destroyed, because a permission fragment cannot be attached to a dying activity.
                // ProfileHolder(activity, 3) receives the outcome.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1411009130, 906949238, -1387693424) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -1825064925, 16707071, -1553241940) == 0) {
                    PermissionFragment.requestPermissions(activity, PermissionHelper.STORAGE_PERMISSIONS, new ProfileHolder(activity, 3));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Mode 1 replaces a null input through StringEncrypt.r before trimming. Mode 5 and the default
     * call methods on text directly, so they need a non-null text.
     */
    @Override
    public void onTextSubmitted(String text) {
        switch (this.mode) {
            case 1: {
                Activity_UserProfile activity = this.profile;
                int none = Activity_UserProfile.NONE;
                String trimmed = JniBridge.jo(text, 309786034, 2015110652, 1523117374) != null ? text.trim() : StringEncrypt.r(new int[0], 321960189);
                // Both the length comparison and the pattern match must pass before
                // BackgroundTask2 runs with the trimmed text. Otherwise only a toast is shown.
                if (JniBridge.jeq(trimmed.length(), ConstEncrypt.a(1693653673, 1414604753), 1750046736, -305050286, -1254299598) && JniBridge.ji(trimmed.matches(StringEncrypt.r(new int[]{37931, 11607, 59032, 45366, 28761, 8387, 56979, 38566, 23552, 15218, 64863, 46981}, 321960189)) ? 1 : 0, -1921842368, -1976688446, 939466482) != 0) {
                    TaskExecutor.execute(new BackgroundTask2(new RemoteDataLoader(), trimmed, new ProfileToastHolder(activity, trimmed), 11));
                    return;
                } else {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{1264, 42689, 40628, 10551, 15906, 8406, 37252, 5223, 14762, 22877, 39026, 60665}, 321960189), 0);
                    return;
                }
            }
            case 5: {
                Activity_UserProfile activity = this.profile;
                int none = Activity_UserProfile.NONE;
                // Mode 5 checks the untrimmed length against a limit from ConstEncrypt.a and shows
                // a toast when it fails. When userInfo or its id fails the checks below, the
                // method returns without any toast.
                if (!JniBridge.jle(text.length(), ConstEncrypt.a(-852397317, -40677473), -1277674280, -1791717852, 374247308)) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{61198, 31035, 29642, 61418, 15893, 40979, 21324, 6481, 23583, 15227, 45864, 60665, 31459}, 321960189), 0);
                    return;
                } else if (JniBridge.jo(activity.userInfo, 1688082374, -13115545, -1425279535) != null && JniBridge.ji(TextUtils.isEmpty(activity.userInfo.getUserId()) ? 1 : 0, -381596243, 605006247, -34809478) == 0) {
                    TaskExecutor.execute(new TaskRunnable2(new RemoteDataLoader(), activity.userInfo.getUserId(), text, new FeedListener(activity, text), 7));
                    return;
                } else {
                    return;
                }
            }
            default: {
                Activity_UserProfile activity = this.profile;
                int none = Activity_UserProfile.NONE;
                // The default mode rejects empty text or text whose length fails the limit, and
                // shows a toast in either case.
                if (JniBridge.ji(text.isEmpty() ? 1 : 0, -1127625420, 358245588, -1724803952) != 0 || !JniBridge.jle(text.length(), ConstEncrypt.a(-1688493271, -1409704375), 700588111, -757817636, -877362205)) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{62021, 21702, 29642, 61418, 15906, 8415, 57060, 38567, 23579, 30049, 42581, 52360}, 321960189), 0);
                    return;
                } else if (activity.userInfo != null && JniBridge.ji(text.equals(activity.userInfo.getNickname()) ? 1 : 0, 900507036, -953809936, -1037526244) != 0) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{63697, 19007, 43355, 54389}, 321960189), 0);
                    return;
                } else if (JniBridge.jo(activity.userInfo, 26057318, 1970874298, 1146519724) != null) {
                    // AnimationEndAction receives the user id, the untrimmed text, two nulls and
                    // UserProfileRef(activity, text) as the result handler, and runs on
                    // TaskExecutor.
                    TaskExecutor.execute(new AnimationEndAction(new RemoteDataLoader(), activity.userInfo.getUserId(), text, null, null, new UserProfileRef(activity, text), 0));
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
