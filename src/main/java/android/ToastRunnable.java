package android;

import com.fennovo.video.PlayerActivity;

/**
 * Shows a short message of the player's episode holder on the UI thread. Kind 0 is an error
 * (ActivityHolder3.showError): loading is cleared too. Kind 1 carries the source list (JSON) that
 * DispatchTask posts after the rule script resolved a video: it is loaded into the holder under
 * the title just set, and playback starts. Kind 2 is the title ActivityHolder3.showTitle announces, kind 3 the error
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
        if (kind == 1) {
            holder.load(message, holder.titleText);
            return;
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
