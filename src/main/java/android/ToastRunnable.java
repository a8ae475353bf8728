package android;

import com.fennovo.video.PlayerActivity;

/**
 * Shows a short message of the player's episode holder on the UI thread. Kind 0 is an error
 * (ActivityHolder3.showError): loading is cleared too. Kind 1 is the note DispatchTask posts after
 * a title change, kind 2 the title ActivityHolder3.showTitle announces, kind 3 the error
 * ActivityHolder3.postErrorAction posts: loading off and the error line (statusView) shown.
 */
public final class ToastRunnable implements Runnable {
    public final ActivityHolder3 holder;
    public final String message;
    public final int kind;

    public ToastRunnable(ActivityHolder3 holder, String message, int kind) {
        this.holder = holder;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerActivity activity = holder.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            activity.setLoading(false);
        }
        if (kind == 3) {
            activity.setLoading(false);
            if (holder.statusView != null) {
                holder.statusView.showError();
            }
        }
        if (message != null && !message.isEmpty()) {
            ToastUtil.show(activity, message, 0);
        }
    }
}
