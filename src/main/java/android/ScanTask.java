/*
 * Runs one of two actions for a scan screen, on a view tap or as a Runnable, with both paths going
 * through run. Action 0 submits a pending token, else a pending code, else the trimmed text typed
 * into the input field, which goes to a RemoteDataLoader on a background task whose handler
 * reports back to the activity. Any other action opens the camera screen through the activity's
 * second launcher, but only when JniBridge.x1 returns 0.
 */
package android;

import android.view.View;

import android.content.Intent;
import android.text.TextUtils;

import com.fennovo.video.player.scan.ScanActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ScanTask implements Runnable, View.OnClickListener {
    /**
     * 0 selects submission; every other value opens the camera.
     */
    public final int action;
    public final ScanActivity activity;

    public ScanTask(ScanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /** The scan screen's buttons run this task on a tap: the primary one submits, the others open the camera. */
    @Override
    public final void onClick(View view) {
        run();
    }

    @Override
    public final void run() {
        int action = this.action;
        ScanActivity activity = this.activity;
        switch (action) {
            case 0: {
                int handled;
                // The token comes first: when both token and code are pending, only submitInput is
                // called. Each emptiness test goes through JniBridge.ji and is compared with zero.
                if (JniBridge.ji(TextUtils.isEmpty(activity.pendingToken) ? 1 : 0, -303320864, 309263665, -819498847) == 0) {
                    activity.submitInput(activity.pendingToken);
                    handled = 1;
                } else if (JniBridge.ji(TextUtils.isEmpty(activity.pendingCode) ? 1 : 0, -1854990538, -1373431850, 267271568) != 0) {
                    handled = 0;
                } else {
                    activity.submitLink(activity.pendingCode);
                    handled = 1;
                }

                // Nothing was pending, so fall back to the typed input
                if (JniBridge.ji(handled, -840664008, 540139036, -579362988) == 0) {
                    String input;
                    // When the field or its text is missing, input comes from a string decrypted
                    // from an empty array instead of dereferencing null.
                    if (JniBridge.jo(activity.inputField, -1025139497, -947012533, 902438380) != null
                            && JniBridge.jo(activity.inputField.getText(), -1149796660, 1968139056, -23451508) != null) {
                        input = activity.inputField.getText().toString().trim();
                    } else {
                        input = StringEncrypt.decrypt(new int[0], 634024411);
                    }

                    // The input length is checked against a decoded constant through
                    // JniBridge.jge; on failure a decrypted message appears as a short toast and
                    // nothing is sent.
                    if (!JniBridge.jge(input.length(), ConstEncrypt.decrypt(-224547725, -1036021499), -2028897095, -1402928496, 466764633)) {
                        activity.showShortToast(StringEncrypt.decrypt(new int[]{46548, 2294, 7555, 6975, 55933, 35485, 15319, 19240, 36479}, 634024411));
                    } else {
                        // Marks the activity busy and updates its status text before the load is
                        // queued.
                        activity.busy = true;
                        activity.setStatusText(StringEncrypt.decrypt(new int[]{21824, 53325, 9415, 33171, 44454, 62140, 21692}, 634024411));
                        RemoteDataLoader loader = new RemoteDataLoader();
                        ScanResultCallback callback = new ScanResultCallback(activity, 1);
                        String tag = StringEncrypt.decrypt(new int[]{18894, 65380, 10502, 32343}, 634024411);
                        // The handler ties the tag, activity and callback together; loader, input,
                        // handler and 15 are then handed to TaskExecutor as one task.
                        MultiModeHandler handler = new MultiModeHandler(7, tag, activity, callback);
                        TaskExecutor.execute(new BackgroundTask2(loader, input, handler, 15));
                    }
                }

                return;
            }
            default: {
                int initState = ScanActivity.DEFAULT_MODE;
                // Only state 0 launches ScanCameraActivity; other states run a handler and open
                // nothing.
                switch (JniBridge.x1(-1051037086)) {
                    case 0:
                        activity.secondLauncher.launch(new Intent(activity, ScanCameraActivity.class));
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportError();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnknown();
                }

                return;
            }
        }
    }
}
