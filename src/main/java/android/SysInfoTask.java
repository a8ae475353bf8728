package android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Builds the static header of ANR dumps (device, system and app version) on a background thread
 * and stores it in {@link InitFlags#staticHeader}.
 */
public final class SysInfoTask implements Runnable {
    public final Context context;
    public final int kind;

    public SysInfoTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StringBuilder header = new StringBuilder();
        try {
            header.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
            header.append("System: Android ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
            header.append("ABIs: ").append(String.join(",", Build.SUPPORTED_ABIS)).append('\n');
            if (this.context != null) {
                PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                header.append("App: ").append(this.context.getPackageName()).append(' ').append(info.versionName)
                        .append(" (").append(info.getLongVersionCode()).append(")\n");
            }
        } catch (Throwable e) {
            // Whatever was collected before the failure is kept.
        }
        InitFlags.staticHeader = header.toString();
    }
}
