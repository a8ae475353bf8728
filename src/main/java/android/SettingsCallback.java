/*
 * Serves the player settings screen both as an option listener and as a Boolean activity-result
 * callback. Picking an option stores its index on the activity, saves the matching value to
 * private SharedPreferences and shows its label. A result runs the activity's pending styleHelper
 * task once when true. When false, it shows a toast and calls openPackageScreen instead.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class SettingsCallback implements ToggleListener, ActivityResultCallback<Boolean> {
    public final Activity_Player_Settings settings; // 关联配置设置Activity

    // 构造方法：注入配置设置Activity
    public SettingsCallback(Activity_Player_Settings settings) {
        this.settings = settings;
    }

    // 选项选中回调：处理用户选择的配置选项
    @Override
    public void onOptionSelected(int position, String value) {
        // position must be a valid index into both optionValues and optionLabels, or the array
        // reads below throw.
        settings.selectedIndex = position; // 更新选中索引
        // 保存配置到SharedPreferences
        SharedPreferences prefs = settings.getApplicationContext().getSharedPreferences(
                StringEncrypt.r(new int[]{5207, 44348, 26298, 12627, 61451, 41190}, -2055864025),
                Context.MODE_PRIVATE);
        // The preference file and key names are decoded at run time, and apply writes the value in
        // the background without blocking.
        prefs.edit().putString(
                StringEncrypt.r(new int[]{5242, 44351, 26301, 12621, 61473, 41208, 24285, 5781, 56376, 47966,
                        32059, 14267, 33235, 50106, 4521, 20009}, -2055864025), Activity_Player_Settings.optionValues[position]
        ).apply();
        settings.selectedOptionText.setText(Activity_Player_Settings.optionLabels[position]); // 更新显示的选项文本
    }

    // 结果回调：仅在有待执行任务时处理
    @Override
    public void onActivityResult(Boolean result) {
        if (JniBridge.jo(settings.styleHelper, 844681303, 586251406, 537629097) != null) {
            ActionTask styleHelper = settings.styleHelper;
            // The field is cleared before the task runs or is declined, so each pending task is
            // handled at most once.
            settings.styleHelper = null;

            // Unboxing result means a null Boolean would throw NullPointerException here.
            if (JniBridge.ji(result ? 1 : 0, 715282549, -840754093, -672958122) != 0) {
                styleHelper.run(); // 结果为真则执行待执行任务
            } else {
                // 结果为假则提示并打开应用设置
                ToastUtil.show(settings,
                        StringEncrypt.r(new int[]{33558, 9425, 63177, 18127, 38717, 14040, 15586,
                                38413, 47733, 49687, 10602, 25656, 58638, 42721, 29291, 7291}, -2055864025),
                        Toast.LENGTH_SHORT);
                settings.openPackageScreen();
            }
        }
    }
}
