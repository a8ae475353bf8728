/*
 * Runs one of two actions on an AppUpdateInstaller, chosen by taskId: 0 takes the first branch and
 * any other value the default. Each branch checks installer.callback with JniBridge.jo, returns on
 * a null result, evaluates a StringEncrypt string, and then calls refreshOnUiThread. The two
 * branches differ only in that string and the check arguments.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ViewTaskRunnable implements Runnable {
    public final int taskId;
    public final AppUpdateInstaller target;

    public ViewTaskRunnable(AppUpdateInstaller appUpdateInstaller, int i) {
        this.taskId = i;
        this.target = appUpdateInstaller;
    }

    @Override
    public final void run() {
        // Example: taskId 5 falls to the default branch and behaves like 0 apart from the string
        // and check values.
        switch (this.taskId) {
            case 0:
                AppUpdateInstaller installer = this.target;
                if (JniBridge.jo(installer.callback, 1457871191, 1203012413, 569632538) == null) {
                    return;
                }
                CallbackAdapter3 callbackAdapter3 = installer.callback;
                StringEncrypt.r(new int[]{20001, 65106, 2847, 20487, 33186, 4130, 6038, 30322}, 352221725);
                callbackAdapter3.refreshOnUiThread();
                break;
            default:
                AppUpdateInstaller installer2 = this.target;
                if (JniBridge.jo(installer2.callback, 2049827174, -564696076, -1797736478) == null) {
                    return;
                }
                CallbackAdapter3 callbackAdapter1 = installer2.callback;
                StringEncrypt.r(new int[]{11144, 37609, 22898, 3740, 53189, 40758, 24860, 10503, 58355, 33928, 17043, 2170, 48665, 64632, 11887, 29155, 47963, 62268, 30124, 45428}, 352221725);
                callbackAdapter1.refreshOnUiThread();
        }
    }
}
