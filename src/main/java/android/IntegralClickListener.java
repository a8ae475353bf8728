/*
 * Click handler for the Activity_Integral screen, where the action number picks the response.
 * Action 0 forwards the click to Activity_Integral.handleClick. Action 1, once a native check
 * passes, shows a toast when PrefsNames.apiPath is empty and otherwise launches
 * Activity_CardRedeem through the activity's result launcher. Every other value opens
 * Activity_Integral_Record with startActivity.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_Integral;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Integral_Record;

public final class IntegralClickListener implements View.OnClickListener {
    public final Activity_Integral activity;

    /**
     * Fixed per instance, so each button gets its own listener with a distinct action.
     */
    public final int action;

    public IntegralClickListener(Activity_Integral activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Activity_Integral ownerActivity = this.activity;
        switch (action) {
            case 0:
                Activity_Integral.handleClick(ownerActivity, view);
                return;
            case 1: {
                int[] tabIds = Activity_Integral.tabIds;
                // A non-zero code runs the matching ErrorReporter or FallbackHandler call, and no
                // screen is opened.
                int x2 = JniBridge.x2(-1682013591);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleSevere();
                            }
                        } else {
                            ErrorReporter.reportSevere();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -232536929, 1593993962, -1652321531) != 0) {
                    // Reached only when apiPath is null or empty; duration 0 is the short toast
                    // length.
                    ToastUtil.show(ownerActivity, StringEncrypt.r(new int[]{43902, 51335, 9271, 23264}, -1912294603), 0);
                } else {
                    // Goes through activityLauncher rather than startActivity, so the activity can
                    // receive a result when the redeem screen closes.
                    ownerActivity.activityLauncher.launch(new Intent(ownerActivity, (Class<?>) Activity_CardRedeem.class));
                }
                return;
            }
            default: {
                int[] tabIds = Activity_Integral.tabIds;
                // Any action other than 0 and 1 lands here, including unexpected values.
                ownerActivity.startActivity(new Intent(ownerActivity, (Class<?>) Activity_Integral_Record.class));
                return;
            }
        }
    }
}
