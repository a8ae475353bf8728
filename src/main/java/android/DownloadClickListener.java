/*
 * Permission callback for the download screen whose behaviour is fixed by the mode given at
 * construction. Mode 0 resumes the download through Activity_Download.continueDownload, and any
 * other mode only reports the outcome with toasts or sends the user to settings. onGranted and
 * onDenied both switch on the same mode field, and in mode 0 even a denial still ends in
 * continueDownload.
 */
package android;

import com.video.activity.Activity_Download;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public final class DownloadClickListener implements PermissionCallback {
    /**
     * Zero selects the download path in both callbacks; every other value falls to the default
     * branches.
     */
    public final int mode;
    public final Activity_Download activity;

    public DownloadClickListener(Activity_Download activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.PermissionCallback
    public final void onGranted() {
        switch (this.mode) {
            case 0:
                // The value from JniBridge.x2 picks the branch. Only 0 can reach the download; 1
                // to 3 and anything else hand off to FallbackHandler or ErrorReporter and return
                // without touching the activity.
                switch (JniBridge.x2(-1966832433)) {
                    case 0:
                        if (JniBridge.ji(1, 1737749320, -2059190808, -764218416) != 0) {
                            Activity_Download instance = Activity_Download.instance;
                            this.activity.continueDownload();
                        }
                        return;
                    case 1:
                        FallbackHandler.handleCode1();
                        return;
                    case 2:
                        ErrorReporter.reportCode2();
                        return;
                    case 3:
                        FallbackHandler.handleCode3();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
            default:
                if (JniBridge.ji(1, -363802479, 131646817, -584439680) != 0) {
                    ToastUtil.showMessage(StringEncrypt.r(new int[]{40540, 11498, 53378, 30312, 31902, 4626, 49461, 14574, 34478, 58859, 64168, 33399, 13711, 35512, 20755, 64239, 9479, 19543, 54576, 53376}, -1671762688));
                } else {
                    ToastUtil.showMessage(StringEncrypt.r(new int[]{40540, 11498, 53378, 30312, 17124, 5849, 59543, 40046, 23601, 2095, 65257}, -1671762688));
                }
                return;
        }
    }

    @Override // android.PermissionCallback
    public final void onDenied(List list, boolean z) {
        int i = this.mode;
        Activity_Download activityDownload = this.activity;
        switch (i) {
            case 0:
                // The boolean z is passed in as 1 or 0, and the result picks which of two toast
                // texts is shown; both paths continue below.
                if (JniBridge.ji(z ? 1 : 0, -1153360836, 1131629253, -930059383) != 0) {
                    ToastUtil.show(activityDownload, StringEncrypt.r(new int[]{22341, 14276, 53900, 34641, 45924, 5954, 55334, 21937, 19067, 1697, 49988, 38959, 57175, 39607, 19978, 55785, 6183, 24386, 53797, 8456, 39396}, 799148182), 0);
                } else {
                    ToastUtil.show(activityDownload, StringEncrypt.r(new int[]{34794, 13660, 51508, 28638, 23378, 3951, 53050, 21361}, 799148182), 0);
                }
                Activity_Download instance = Activity_Download.instance;
                // Runs after either toast, so in mode 0 the download resumes even though
                // permission was denied.
                activityDownload.continueDownload();
                return;
            default:
                // The denied permission list goes to PermissionHelper.openSettings only when this
                // check passes; the toast after it is shown either way.
                if (JniBridge.ji(z ? 1 : 0, -383662700, 1695339503, -1131468021) != 0) {
                    PermissionHelper.openSettings(activityDownload, list);
                }
                ToastUtil.showMessage(StringEncrypt.r(new int[]{41518, 8138, 63817, 47968, 29124, 5849, 6637, 14574, 26809, 1770, 57981, 27047, 55671, 35420}, -1671762688));
                return;
        }
    }
}
