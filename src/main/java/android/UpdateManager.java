package android;

import android.app.Activity;
import android.os.Build;

/**
 * Entry points of the app update flow used by UpdateCheckTask.
 */
public abstract class UpdateManager {

    /**
     * Trace point of the update flow; the caller builds its hidden message just before.
     */
    public static void trace() {
        StatsTracker.track();
    }

    /**
     * Shows the update dialog (og2) for the given version. updateType is the update type as
     * text; the install button needs the "install unknown apps" permission, which og2 asks for
     * when it is missing.
     */
    public static void showUpdateDialog(Activity activity, String versionCode, String downloadUrl, String updateType,
            String description) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean canInstall = Build.VERSION.SDK_INT < 26 || activity.getPackageManager().canRequestPackageInstalls();
        new og2(activity).fw(versionCode, downloadUrl, description, canInstall);
    }
}
