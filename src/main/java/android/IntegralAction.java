/*
 * Runnable that performs one of several actions on an Activity_Integral screen, chosen by the
 * action code given to the constructor. Code 0 runs a JniBridge check and shows a toast when it
 * passes. Code 1 opens the invite-friends screen. Code 2 shows a confirmation dialog whose
 * listener is an ActivityResultHandler with code 1. Any other code refreshes the account text.
 * Each branch calls into the activity, so it must still be usable when run executes.
 */
package android;

import android.content.Intent;

import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class IntegralAction implements Runnable {
    public final int action;
    public final Activity_Integral activity;

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                // Only result 0 shows the toast; codes 1 to 3 and any other value go to
                // FallbackHandler or ErrorReporter instead, and nothing is shown.
                switch (JniBridge.x(-1476165541)) {
                    case 0:
                        ToastUtil.show(this.activity, StringEncrypt.r(new int[]{
                                        41790, 51737, 10084, 26498, 35584, 62584, 13057, 44874
                                },
                                -1912294603), 0);
                        break;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        break;
                    case 2:
                        ErrorReporter.onCheckTampered();
                        break;
                    case 3:
                        FallbackHandler.onCheckTampered();
                        break;
                    default:
                        ErrorReporter.onCheckFailed();
                }
                return;

            case 1:
                Intent intent = new Intent(this.activity, Activity_InviteFriends.class);
                this.activity.startActivity(intent);
                return;

            case 2:
                String message = StringEncrypt.r(new int[]{
                                45065, 4664, 14332, 28829, 42710, 7044, 15189, 45807, 25379, 63411, 5578, 20664,
                                64473, 29943, 30341, 829, 57909, 63531, 32444, 56024, 31831, 18479, 253, 50257, 27007,
                                20599, 1187, 5835, 54519, 28634, 50529, 1211, 20438, 38435, 57276, 250, 59402, 47480,
                                34106, 52675, 65032
                        },
                        -1912294603);
                // The title, message and both button labels all come from StringEncrypt.r with the
                // same key as the toast, so they are rebuilt on every run.
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = StringEncrypt.r(new int[]{
                                45065, 4664, 53755, 22115, 48398, 50705
                        },
                        -1912294603);
                dialog.message = message;
                dialog.confirmText = StringEncrypt.r(new int[]{
                                29490, 60624, 12380
                        },
                        -1912294603);
                dialog.cancelText = StringEncrypt.r(new int[]{
                                29535, 62535
                        },
                        -1912294603);
                // Confirming hands control to an ActivityResultHandler bound to this activity with
                // code 1. The dialog is attached through the support fragment manager, so the
                // activity must be in a state that allows showing fragments.
                dialog.listener = new ActivityResultHandler(this.activity, 1);
                dialog.show(this.activity.getSupportFragmentManager());
                return;

            default:
                // Reached for every action code other than 0, 1 and 2.
                this.activity.updateAccountText();
        }
    }

    public IntegralAction(Activity_Integral activity, int action) {
        this.action = action;
        this.activity = activity;
    }

}
