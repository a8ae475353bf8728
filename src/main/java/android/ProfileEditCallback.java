/*
 * Handles the two callbacks of the profile name dialog for one activity and the name it started
 * with. onConfirm queues a MultiActionRunnable with the user id and currentName. onTextSubmitted
 * checks the text against a pattern, trims it and refuses it when it equals currentName; it then
 * queues an AnimationEndAction with the new name. Both send the work to TaskExecutor rather than
 * running it here, and both queue only when the activity's userInfo and its id pass the
 * JniBridge.jo and ji checks.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ProfileEditCallback implements ConfirmListener, ConfirmCallback {

    public final Activity_UserProfile activity;

    /**
     * Name the dialog opened with. A submitted name that equals it after trimming is refused with
     * a toast.
     */
    public final String currentName;

    public ProfileEditCallback(Activity_UserProfile activity_UserProfile, String str) {
        this.activity = activity_UserProfile;
        this.currentName = str;
    }

    @Override
    public void onConfirm() {
        int none = Activity_UserProfile.NONE;
        Activity_UserProfile activity_UserProfile = this.activity;
        // Result 0 does the work; 1 and 3 go to FallbackHandler, 2 to ErrorReporter and any other
        // value to reportUnexpectedCheck.
        switch (JniBridge.x(-1236914225)) {
            case 0:
                if (JniBridge.jo(activity_UserProfile.userInfo, 856725496, -182289971, -158280891) != null && JniBridge.ji(TextUtils.isEmpty(activity_UserProfile.userInfo.getUserId()) ? 1 : 0, 1583090664, 398668285, 2034042725) == 0) {
                    // The task gets a new RemoteDataLoader, the user id, currentName, a fixed
                    // string, a ProfileHolder wrapping the activity and the constant 5.
                    TaskExecutor.execute(new MultiActionRunnable(new RemoteDataLoader(), activity_UserProfile.userInfo.getUserId(), this.currentName, StringEncrypt.r(new int[0], 321960189), new ProfileHolder(activity_UserProfile), 5));
                    return;
                }
                Activity_UserProfile activity_UserProfile2 = this.activity;
                // Reached when userInfo or its id fails the checks above: the user sees a toast
                // and no task is queued.
                ToastUtil.show(activity_UserProfile2, StringEncrypt.r(new int[]{57688, 20225, 43348, 53539, 7035, 30662, 35945, 6635, 41761, 45244, 34575, 58272, 36872, 51308}, 321960189), 0);
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.reportCheckError();
                return;
            case 3:
                FallbackHandler.onCheckAborted();
                return;
            default:
                ErrorReporter.reportUnexpectedCheck();
                return;
        }
    }

    @Override
    public void onTextSubmitted(String str) {
        int none = Activity_UserProfile.NONE;
        int emptyFlag = JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -544405329, 201803501, -483888334);
        Activity_UserProfile activity_UserProfile = this.activity;
        // A non-empty name must match the pattern
        if (emptyFlag == 0 && JniBridge.ji(JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -904719746, -980367390, 1059186924) != 0 ? 0 : str.matches(StringEncrypt.r(new int[]{37931, 11607, 59032, 45366, 28761, 8387, 56979, 38566, 23552, 15218, 64812, 47089, 488, 17380, 37249, 52843, 1169, 19641, 51810, 3827, 18219, 36956, 54097, 1433, 49085, 29781, 15308, 55838, 40824, 20617, 8443}, 321960189)) ? 1 : 0, 1231945, -1217774259, -2015703948) == 0) {
            ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{8071, 41637, 47056, 54853, 5456, 22122, 20071, 60711, 2845, 27659}, 321960189), 0);
            return;
        }
        // Null or empty text is replaced by a fixed string; any other text loses its surrounding
        // spaces.
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 947051535, 431789474, 292320477) != 0) {
            str = StringEncrypt.r(new int[0], 321960189);
        } else {
            str = str.trim();
        }
        // The comparison runs after trimming, so " abc " submitted against a currentName of "abc"
        // is refused with a toast.
        if (JniBridge.ji(str.equals(this.currentName) ? 1 : 0, 647870595, 133494118, 298545301) != 0) {
            ToastUtil.show(activity_UserProfile, StringEncrypt.r(new int[]{1246, 22151, 33183, 65186, 5409}, 321960189), 0);
            return;
        }
        // Unlike onConfirm, a missing userInfo or id here ends without a toast.
        if (JniBridge.jo(activity_UserProfile.userInfo, 410929428, 1474973215, 2134260347) != null && JniBridge.ji(TextUtils.isEmpty(activity_UserProfile.userInfo.getUserId()) ? 1 : 0, -2091076496, 2113649142, -838520586) == 0) {
            // The trimmed name is passed both directly and inside a DefaultHolder with the
            // activity, along with two null arguments and the constant 0.
            TaskExecutor.execute(new AnimationEndAction(new RemoteDataLoader(), activity_UserProfile.userInfo.getUserId(), null, null, str, new DefaultHolder(activity_UserProfile, str), 0));
        }
    }
}
