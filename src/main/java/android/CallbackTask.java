package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.YcApp;

/**
 * Work posted to the main thread for a launch-config callback. Kind 7 (LaunchConfigLoader, the
 * config says the app is blocked) shows the blocked notice to the user (GUESSED: the callback's own
 * reaction is not in the tree; UrlCenter keeps the notice for later reads).
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object argument;

    public CallbackTask(int kind, Object callback, Object argument) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                String notice = (String) this.argument;
                Context context = YcApp.instance;
                // An empty notice has nothing to show.
                if (context != null && !TextUtils.isEmpty(notice)) {
                    ToastUtil.show(context, notice);
                }
                return;
            }
            default:
                return;
        }
    }
}
