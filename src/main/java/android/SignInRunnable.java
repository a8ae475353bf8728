/*
 * Runs one of two sign-in UI actions, chosen by the mode fixed at construction. Mode 0 shows text
 * as a toast on the owner's Activity_SignIn. Any other mode parses text into a UserSession and
 * binds it to that activity. Each branch first asks JniBridge.x2 for a status and continues only
 * on 0. Statuses 1 and 3 go to FallbackHandler, 2 and any other value go to ErrorReporter, and
 * run() then returns without touching the activity.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_SignIn;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class SignInRunnable implements Runnable {
    public final int mode;
    public final SignInHost owner;
    public final String text;

    public SignInRunnable(SignInHost activity, String str, int i) {
        this.mode = i;
        this.owner = activity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        SignInHost owner = this.owner;
        switch (mode) {
            case 0: {
                int result = JniBridge.x2(1782830708);
                if (result != 0) {
                    if (result == 1) {
                        FallbackHandler.handleStatusOne();
                    } else if (result == 2) {
                        ErrorReporter.reportStatusTwo();
                    } else if (result != 3) {
                        ErrorReporter.reportInvalidStatus();
                    } else {
                        FallbackHandler.handleStatusThree();
                    }
                    return;
                }
                Activity_SignIn signIn = owner.activity;
                // The empty-text flag is passed through JniBridge.ji. A non-zero result replaces
                // text with a fixed message from StringEncrypt.r, so the toast shows that message
                // instead.
                if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -262780649, -1029177168, 39613655) != 0) {
                    text = StringEncrypt.r(new int[]{65379, 39928, 34359, 1498}, -1422371095);
                }
                ToastUtil.show(signIn, text, 0);
                break;
            }
            default: {
                int result = JniBridge.x2(158056868);
                if (result != 0) {
                    if (result == 1) {
                        FallbackHandler.handleStatusOne();
                    } else if (result == 2) {
                        ErrorReporter.reportStatusTwo();
                    } else if (result != 3) {
                        ErrorReporter.reportInvalidStatus();
                    } else {
                        FallbackHandler.handleStatusThree();
                    }
                    return;
                }
                Activity_SignIn activity = owner.activity;
                // Parsing happens before the check below, so parseSignInData runs even when
                // nothing ends up bound.
                UserSession session = Activity_SignIn.parseSignInData(text);
                // The session is bound only when JniBridge.jo returns non-null for it; otherwise
                // the activity is left as it was.
                if (JniBridge.jo(session, -517413026, -1437771774, 2076672556) != null) {
                    activity.bindSignInData(session);
                }
                break;
            }
        }
    }
}
