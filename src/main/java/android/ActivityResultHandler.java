/*
 * Routes several callbacks for an Activity_Integral screen through one object, whose fixed kind
 * field picks the branch handleResult takes. handleResult posts an IntegralTask or IntegralAction
 * onto the activity's UI thread, based on kind and the user info. onActivityResult reloads the
 * activity's data, onConfirm opens the user profile screen, and onFinished posts a
 * CollectionResultTask. onConfirm, onFinished and case 2 of handleResult first switch on a
 * JniBridge result and go on only when it is 0; any other value calls a GuardReaction or
 * GuardFallback method instead.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.activity.Activity_Integral;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;

public final class ActivityResultHandler implements ActivityResultCallback, ConfirmCallback, RewardCallback, IntegralListener {
    /**
     * Selects the handleResult branch: 3 and 2 have their own cases, and any other value takes the
     * default branch. It is set only by the constructor.
     */
    public final int kind;
    /**
     * The screen that every callback acts on. UI work is posted through its runOnUiThread, so the
     * tasks run on its UI thread whatever thread calls these methods.
     */
    public final Activity_Integral activity;

    public ActivityResultHandler(Activity_Integral activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleResult(ApiResponse.UserInfo userInfo) {
        int k = this.kind;
        Activity_Integral act = this.activity;
        switch (k) {
            case 3: {
                int[] tabIds = Activity_Integral.tabIds;
                // For kind 3, nothing is posted when jo returns null for userInfo. Otherwise an
                // IntegralTask with mode 1 is posted.
                if (JniBridge.jo(userInfo, 323123185, 1657902796, 1093786701) == null) break;
                act.runOnUiThread(new IntegralTask(act, userInfo, 1));
                break;
            }
            case 2: {
                int[] tabIds = Activity_Integral.tabIds;
                // Native integrity check; only a result of 0 continues.
                int check = JniBridge.x(-45557033);
                // Only a 0 result posts IntegralTask mode 0. The values 1, 2, 3 and any other
                // value each call a different guard method and post nothing.
                if (check == 0) {
                    act.runOnUiThread(new IntegralTask(act, userInfo, 0));
                } else if (check == 1) {
                    GuardReaction.react();
                } else if (check == 2) {
                    GuardFallback.tripQuietly();
                } else if (check == 3) {
                    GuardReaction.reactHard();
                } else {
                    GuardFallback.trip();
                }
                break;
            }

            default: {
                int[] tabIds = Activity_Integral.tabIds;
                // When jo returns null, IntegralAction mode 0 is posted and the code string is
                // never read.
                if (JniBridge.jo(userInfo, -1682864909, 1782106020, -1054114265) == null) {
                    act.runOnUiThread(new IntegralAction(act, 0));
                    break;
                }

                String code = userInfo.getCodeString();
                // The inner test decides which code string is checked: userInfo's own code, or the
                // code of PrefsNames.cachedToken when the ji result for an empty code is nonzero
                // and jo passes the cached token. The outer ji result for that chosen string is
                // then 0 for IntegralAction mode 1 and nonzero for mode 2.
                if (JniBridge.ji(TextUtils.isEmpty(JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 1177353018,
                        727439806, 1574248436) != 0
                        && JniBridge.jo(PrefsNames.cachedToken, 815502246, -93851789, -94486107) != null
                        ? PrefsNames.cachedToken.getCodeString() : code) ? 1 : 0,
                        970188236, -1517111322, -1394380966) == 0) {
                    act.runOnUiThread(new IntegralAction(act, 1));
                } else {
                    act.runOnUiThread(new IntegralAction(act, 2));
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast assumes the callback was registered for an ActivityResult. Any other type
        // throws ClassCastException.
        ActivityResult ar = (ActivityResult) result;

        int[] tabIds = Activity_Integral.tabIds;

        // initData runs only when the jeq check of the result code against RESULT_OK passes. Every
        // other result is ignored.
        if (JniBridge.jeq(ar.getResultCode(), Activity.RESULT_OK, 1385664759, 1051423933, 1553914170)) {
            this.activity.initData();
        }
    }

    @Override
    public void onConfirm() {
        int[] tabIds = Activity_Integral.tabIds;
        switch (JniBridge.x(73426584)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return;
            case 2:
                GuardFallback.tripQuietly();
                return;
            case 3:
                GuardReaction.reactHard();
                return;
            default:
                GuardFallback.trip();
                return;
        }

        // This is reached only on a 0 guard result. The activity itself serves as the Context that
        // starts Activity_UserProfile.
        Context context = this.activity;
        context.startActivity(new Intent(context, Activity_UserProfile.class));
    }

    @Override
    public void onFinished(boolean enabled) {
        int[] tabIds = Activity_Integral.tabIds;
        switch (JniBridge.x1(-818021809)) {
            case 0:
                break;
            case 1:
                GuardReaction.react();
                return;
            case 2:
                GuardFallback.tripQuietly();
                return;
            case 3:
                GuardReaction.reactHard();
                return;
            default:
                GuardFallback.trip();
                return;
        }
        Activity act = this.activity;
        // Mode 0 of CollectionResultTask carries the enabled flag to the UI thread. This runs only
        // after the x1 guard returns 0.
        act.runOnUiThread(new CollectionResultTask(0, act, enabled));
    }
}
