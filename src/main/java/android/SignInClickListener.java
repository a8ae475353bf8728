/*
 * Click handler for the sign-in screen, with three actions chosen at construction: 0 closes the
 * activity, 1 signs in through a background RemoteDataLoader task, and any other value plays a
 * reward video through AdUtils. Both sign-in paths share the same guards: a set paused flag
 * ignores the click, an empty api path shows a toast, and a sign-in already done shows another
 * toast. They then set paused and disable the button, so repeat taps are dropped.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_SignIn;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

// 签到点击监听器（处理签到按钮点击，验证条件后执行）
public final class SignInClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity, 1 signs in directly, and any other value goes through the reward
     * video.
     */
    public final int action;
    public final Activity_SignIn activity;
    public SignInClickListener(Activity_SignIn a, int action) {
        this.action = action;
        this.activity = a;
    }
    @Override public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            case 1:
                // paused acts as an in-progress flag; it is set below and never cleared in this
                // listener.
                if (JniBridge.ji(activity.paused ? 1 : 0, 635122057, 119447123, 308777642) != 0) return;
                if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -404446605, 593208797, -199410978) != 0) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{58263, 32878, 27870, 4617}, -130318292), 0); return; }
                // A toast is shown instead when today's sign-in is done: the bound data says so
                // (enabled), or the stored state does (SessionUtil.isLoggedIn).
                if ((JniBridge.jo(activity.signInData, 1669014517, 234572653, 1579308520) != null
                        && JniBridge.ji(activity.signInData.enabled ? 1 : 0, -1666657575, 1401102643, -7745894) != 0)
                        || JniBridge.ji(SessionUtil.isLoggedIn(activity.getApplicationContext()) ? 1 : 0, -1511911640, -179071219,
                        1611900245) != 0) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{9898, 46275, 18263, 13858, 56888}, -130318292), 0);
                    return; }
                // Set before the task starts, so a quick second tap returns at the paused check
                // above.
                activity.paused = true;
                activity.signButton.setEnabled(false);
                activity.signButton.setText(StringEncrypt.r(new int[]{4894, 33558, 21640, 28026}, -130318292));
                RemoteDataLoader loader = new RemoteDataLoader();
                SignInHost host = new SignInHost(activity, 1);
                // The loader runs through TaskExecutor as a TaskRunnable6 of type 2, with a
                // SignInHost built with code 1 passed along.
                TaskExecutor.execute(new TaskRunnable6(loader, host, 2));
                break;
            default:
                // Only the reward path runs this integrity switch; any non-zero result calls its
                // handler and abandons the click.
                switch (JniBridge.x1(-1658746252)) {
                    case 0:
                        break;
                    case 1:
                        IntegrityResponses.onCodeOne();
                        return;
                    case 2:
                        IntegrityFallbacks.onCodeTwo();
                        return;
                    case 3:
                        IntegrityResponses.onCodeThree();
                        return;
                    default:
                        IntegrityFallbacks.onOtherCode();
                        return;
                }
                if (JniBridge.ji(activity.paused ? 1 : 0, -360521452, 627587083, -12000145) != 0) return;
                if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 790886755, 1749450613, 2009578342) != 0) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{58263, 32878, 27870, 4617}, -130318292), 0); return; }
                if ((JniBridge.jo(activity.signInData, -1912929366, -2128616172, 1011276750) != null
                        && JniBridge.ji(activity.signInData.enabled ? 1 : 0, 999630425, 1870801954, 1689597707) != 0)
                        || JniBridge.ji(SessionUtil.isLoggedIn(activity.getApplicationContext()) ? 1 : 0, 1583806880, -1825354304,
                        -34109168) != 0) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{9898, 46275, 18263, 13858, 56888}, -130318292), 0); return; }
                activity.paused = true;
                activity.signButton.setEnabled(false);
                // The secondary button is optional; when present it is disabled and relabelled as
                // well.
                if (JniBridge.jo(activity.secondaryButton, 123604966, -228802249, -979307615) != null) {
                    activity.secondaryButton.setEnabled(false);
                    activity.secondaryButton.setText(StringEncrypt.r(new int[]{771, 34318, 18437, 49697}, -130318292)); }
                String backupHost = PrefsNames.hostUrl;
                try {
                    // hostUrl is replaced only for the duration of showRewardVideo and restored in
                    // finally, so the stored value is back even if the call throws; ClickListener2
                    // with code 3 receives the ad callback.
                    PrefsNames.hostUrl = StringEncrypt.r(new int[0], -130318292);
                    AdUtils.showRewardVideo(activity, AppIds.inspiritId, new ClickListener2(3, activity));
                } finally { PrefsNames.hostUrl = backupHost; }
                break;
        }
    }
}
