/*
 * Handles results and confirmations for Activity_Setting_More. The action code picks which label
 * to refresh when a launched screen returns, and onConfirm closes the settings screen with a
 * success result.
 */
package android;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Setting_More;

public final class SettingResultCallback implements ActivityResultCallback, ConfirmListener {
    public final int action;
    public final Activity_Setting_More activity;

    public SettingResultCallback(Activity_Setting_More activity_Setting_More, int i) {
        this.action = i;
        this.activity = activity_Setting_More;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        int i = this.action;
        Activity_Setting_More activity_Setting_More = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        // Action 0 refreshes the theme text and every other action refreshes the font-scale text.
        // In both cases this happens only when jeq matches the result code with -1,
        // Activity.RESULT_OK, so a cancelled screen leaves the labels as they were.
        switch (i) {
            case 0: {
                int status = Activity_Setting_More.DEFAULT_VALUE;
                if (JniBridge.jeq(activityResult.getResultCode(), -1, 1344334110, -1210027998, -681401268)) {
                    activity_Setting_More.updateThemeText();
                }
                return;
            }
            default: {
                int status = Activity_Setting_More.DEFAULT_VALUE;
                if (JniBridge.jeq(activityResult.getResultCode(), -1, -1411434593, 1215321046, -754099911)) {
                    activity_Setting_More.updateFontScaleText();
                }
                return;
            }
        }
    }

    @Override // android.ConfirmListener
    public void onConfirm() {
        int status = Activity_Setting_More.DEFAULT_VALUE;
        String message = StringEncrypt.r(new int[]{22838, 8586, 55779, 48789}, -498898862);
        Activity activity = this.activity;
        ToastUtil.show(activity, message, 0);
        // RESULT_OK with an empty Intent lets the screen that launched this one refresh in the
        // same way; finish comes after setResult so the result is delivered.
        activity.setResult(-1, new Intent());
        activity.finish();
    }
}
