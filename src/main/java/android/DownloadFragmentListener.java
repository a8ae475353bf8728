/*
 * Permission callback bound to a MineFragment. When permission is granted it may open the download
 * screen. When permission is denied it may pass the affected entries to PermissionHelper. Each
 * decision depends on JniBridge results, which are tested against zero.
 */
package android;

import android.content.Intent;

import com.video.activity.Activity_Download;
import com.video.app.utils.JniBridge;

import java.util.List;
import java.util.Objects;

public final class DownloadFragmentListener implements PermissionCallback {

    /**
     * Computed once, when the class loads, from a JniBridge result, and used again in the second
     * check of onDenied.
     */
    private static final boolean $assertionsOff = JniBridge.ji(0, 1960807995, 1441045912, 295251667) == 0;
    public final MineFragment fragment;

    public DownloadFragmentListener(MineFragment fragmentHost) {
        // Fails with NullPointerException at construction rather than later inside a callback.
        Objects.requireNonNull(fragmentHost);
        this.fragment = fragmentHost;
    }

    @Override
    public final void onGranted() {
        // Only result 0 can open Activity_Download. Results 1, 2 and 3, and any other value, each
        // go to a different ErrorReporterB or ErrorHandler call instead.
        switch (JniBridge.x1(471481415)) {
            case 0:
                if (JniBridge.ji(1, -834449682, 1008709027, -1023484355) == 0) {
                    return;
                }
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), Activity_Download.class));
                return;
            case 1:
                ErrorReporterB.report();
                return;
            case 2:
                ErrorHandler.abort();
                return;
            case 3:
                ErrorReporterB.reportFatal();
                return;
            default:
                ErrorHandler.fatal();
                return;
        }
    }

    @Override
    public final void onDenied(List fileEntries, boolean clearFirst) {
        // A zero result here returns at once, so fileEntries is not handled at all.
        if (JniBridge.ji(clearFirst ? 1 : 0, 689179742, -694183795, -819353181) == 0) {
            return;
        }
        // Either condition is enough to pass the list to PermissionHelper. reportMissing runs only
        // when both conditions fail.
        if (JniBridge.ji($assertionsOff ? 1 : 0, 2106356304, -2000177337, -974522265) != 0 || JniBridge.jo(this.fragment.getActivity(), -1437902373, -1668790242, 107031733) != null) {
            PermissionHelper.handleSelection(this.fragment.getActivity(), fileEntries);
        } else {
            ErrorReporterB.reportMissing();
        }
    }
}
