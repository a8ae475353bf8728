/*
 * Handles results for a ScanActivity, both as an activity-result callback and as a Consumer of
 * server answers. Request code 0 runs and clears the pending action once the user is logged in.
 * Any other code reads a successful result's intent extras. Scanned text goes to handleTokenLink;
 * when it is empty, two other extras go to fillInput and handleCodeLink.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fennovo.video.player.scan.ScanActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ScanResultCallback implements ActivityResultCallback, java.util.function.Consumer {
    public final int requestCode;
    public final ScanActivity activity;

    public ScanResultCallback(ScanActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        int requestCode = this.requestCode;
        ScanActivity activity = this.activity;
        ActivityResult result = (ActivityResult) o;
        switch (requestCode) {
            case 0: {
                int initState = ScanActivity.DEFAULT_MODE;
                // A login and a pending action are both needed. Otherwise the action stays queued
                // for a later result.
                if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1434434627, 1678143100, -31190863) != 0
                        && JniBridge.jo(activity.pendingAction, -1799864958, -48665154, 1493396812) != null) {
                    Runnable action = activity.pendingAction;
                    // pendingAction is cleared before it runs, so the action fires only once.
                    activity.pendingAction = null;
                    action.run();
                }
                break;
            }
            default: {
                int initState = ScanActivity.DEFAULT_MODE;
                // Only state 0 reads the result; other states call into IntegrityGuard or
                // ErrorReporter.
                int state = JniBridge.x(-2086572572);
                switch (state) {
                    case 0:
                        // -1 is Activity.RESULT_OK, so a cancelled result or one without data is
                        // ignored.
                        if (JniBridge.jeq(result.getResultCode(), -1, -351865579, -2028287228, 1555956577)
                                && JniBridge.jo(result.getData(), -247191419, 466832170, -634036513) != null) {
                            Intent data = result.getData();
                            String scanText = data.getStringExtra(StringEncrypt.r(new int[]{15959, 34572, 19589, 7028,
                                    55854, 35529}, 634024411));
                            // ji gets 1 for an empty scan extra, so a result of 0 means text is
                            // present.
                            if (JniBridge.ji(TextUtils.isEmpty(scanText) ? 1 : 0, 1033043170, 387651713, 439081235) == 0) {
                                activity.handleTokenLink(scanText);
                            } else {
                                activity.fillInput(data.getStringExtra(
                                        StringEncrypt.r(new int[]{15936, 34570, 19586, 7034}, 634024411)));
                                activity.handleCodeLink(data.getStringExtra(
                                        StringEncrypt.r(new int[]{15959, 34570, 19597, 7034, 55845}, 634024411)));
                            }
                        }
                        break;
                    case 1:
                        IntegrityGuard.abort();
                        break;
                    case 2:
                        ErrorReporter.reportFault();
                        break;
                    case 3:
                        IntegrityGuard.halt();
                        break;
                    default:
                        ErrorReporter.reportState();
                        break;
                }
                break;
            }
        }
    }

    /**
     * The server's answer to a scan-screen request (MultiModeHandler mode 7 hands it over on the
     * UI thread; requestCode 0 typed input, 1 pending input, 2 a link). The screen is no longer
     * busy and the answer is shown as its status.
     */
    @Override
    public final void accept(Object answer) {
        activity.busy = false;
        // A null answer stays null rather than becoming the text "null" that String.valueOf would
        // give.
        activity.setStatusText(answer == null ? null : String.valueOf(answer));
    }
}
