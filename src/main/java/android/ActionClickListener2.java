/*
 * Handles clicks for two buttons of a FeedbackPanel. The action fixed at construction decides
 * whether a click dismisses the panel's dialog or submits it.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

// onClick 的 view 参数未使用。
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action; // 0=关闭对话框, 其他=提交
    public final FeedbackPanel owner;

    public ActionClickListener2(FeedbackPanel owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override public void onClick(View view) {
        switch (action) {
            case 0: {
                // Dismissal runs only when JniBridge.x2 returns 0. Results 1, 2 and 3, and any
                // other value, each go to a different StateGuard or TamperGuard handler, and the
                // dialog stays open.
                int state = JniBridge.x2(1394997047);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                TamperGuard.onInvalidState();
                            } else {
                                StateGuard.onCorruptState();
                            }
                        } else {
                            TamperGuard.onUnexpectedState();
                        }
                    } else {
                        StateGuard.onBadState();
                    }
                } else {
                    owner.dismissDialog();
                }
                break;
            }
            // Every action other than 0 submits, so action 1 and action 7 behave alike.
            default: owner.submit(); break;
        }
    }
}
