/*
 * Handles permission and submission callbacks for an Activity_PbFeedback screen. A granted
 * permission opens the image picker, a denial may lead to the permission settings, a failure shows
 * its message, and a success closes the screen and then shows a toast. Each branch that touches
 * the activity first uses JniBridge.ji to check that the activity is neither destroyed nor
 * finishing.
 */
package android;

import android.app.Activity;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import java.util.List;

public final class FeedbackPresenter implements ResultCallback2, PermissionCallback {
    public final Activity_PbFeedback feedback;

    public FeedbackPresenter(Activity_PbFeedback activity_pbFeedback) {
        this.feedback = activity_pbFeedback;
    }

    @Override
    public void onGranted() {
        // The picker opens only when this ji call is non-zero and both the destroyed and the
        // finishing checks return zero.
        if (JniBridge.ji(1, -205766, 204004302, -1015661948) != 0) {
            Activity_PbFeedback activity_PbFeedback = this.feedback;
            if (JniBridge.ji(activity_PbFeedback.isDestroyed() ? 1 : 0, 874033046, 232021594, 158256316) == 0 && JniBridge.ji(activity_PbFeedback.isFinishing() ? 1 : 0, -1919769510, 757978728, -1877127358) == 0) {
                int requestCode = Activity_PbFeedback.DEFAULT_VALUE;
                activity_PbFeedback.openImagePicker();
            }
        }
    }

    @Override
    public void fail(int i, String str) {
        ToastUtil.showMessage(str);
    }

    @Override
    public void onSuccess(String str, String str2) {
        // Finishes the activity before the toast; the message comes from StringEncrypt.r, and the
        // callback's two strings are ignored.
        this.feedback.finish();
        ToastUtil.showMessage(StringEncrypt.r(new int[]{48694, 4444, 65430, 25130, 22822, 9380, 63031, 36583}, 1928713145));
    }

    @Override
    public void onDenied(List list, boolean z) {
        // The z flag must map through ji to non-zero and the activity must still be alive; list
        // goes to PermissionHelper.openSettings unchanged.
        if (JniBridge.ji(z ? 1 : 0, -1580426456, -1702014911, 199489049) != 0) {
            Activity activity = this.feedback;
            if (JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1397538053, 718208024, 1226865773) == 0 && JniBridge.ji(activity.isFinishing() ? 1 : 0, 2118688143, 1523527, 1325244344) == 0) {
                PermissionHelper.openSettings(activity, list);
            }
        }
    }
}
