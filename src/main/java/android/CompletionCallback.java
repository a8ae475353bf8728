package android;

import android.view.View;

import com.video.activity.Activity_LocalVideo;

/**
 * A result handed back to the main thread, chosen by kind. Kind 1: value local videos were
 * deleted (LocalVideoTask kind 0); the count is shown, select mode ends and the media store is
 * read again. Kind 9: the episode picker scrolls its list to position value. Kind 12: a failed
 * ChannelListFragment page request. Other parts add their kinds here.
 */
public final class CompletionCallback implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public CompletionCallback(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    /**
     * Bytes received so far and the announced size (kind 22, set by the 4-argument constructor).
     */
    public long totalBytes;
    public long contentLength;

    /**
     * Kind 22: download progress of the update APK (NetworkListener kind 22); progress is 0 to
     * 100 (added by helper-6).
     */
    public CompletionCallback(NetworkListener listener, int progress, long totalBytes, long contentLength) {
        this.value = progress;
        this.kind = 22;
        this.target = listener;
        this.totalBytes = totalBytes;
        this.contentLength = contentLength;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                Activity_LocalVideo activity = (Activity_LocalVideo) target;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ToastUtil.show(activity, String.valueOf(value), 0);
                activity.resetSelection();
                activity.loadVideos(false);
                return;
            }
            case 22: {
                // The update dialog's progress bar follows the download.
                AppUpdateInstaller installer = (AppUpdateInstaller) ((NetworkListener) target).holder;
                if (installer.callback != null && installer.callback.target instanceof og2) {
                    og2 dialog = (og2) installer.callback.target;
                    if (dialog.mg != null) {
                        dialog.mg.setVisibility(View.VISIBLE);
                        dialog.mg.setProgress(value);
                    }
                }
                return;
            }
            case 9: {
                // The episode picker's list scrolls to its first checked row once laid out.
                DownloadSelectDialog dialog = (DownloadSelectDialog) target;
                if (dialog.recyclerView != null) {
                    dialog.recyclerView.scrollToPosition(value);
                }
                return;
            }
            case 10: {
                // The next episode was prepared (ActivityHolder3.finishPreparing): it becomes the
                // current one and plays, with its progress starting fresh (added by player-core).
                ActivityHolder3 holder = (ActivityHolder3) target;
                if (holder.activity.isFinishing() || holder.activity.isDestroyed()) {
                    return;
                }
                holder.startPlaybackAt(value, true, true);
                return;
            }
            case 3: {
                // Activity_SignIn's sign request failed (UiCallback kind 1 fail; target is that
                // UiCallback): the buttons become usable again (added by hubs-b).
                com.video.activity.Activity_SignIn activity = (com.video.activity.Activity_SignIn) ((UiCallback) target).target;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.resetButtons();
                return;
            }
            case 12: {
                // The filtered page request value of ChannelListFragment failed (UiCallback kind 4
                // fail; target is that UiCallback). Only the latest request counts: its list is
                // cleared as after a failed query and the refresh ends (added by hubs-b).
                ChannelListFragment fragment = (ChannelListFragment) ((UiCallback) target).target;
                if (!fragment.isAdded() || fragment.getActivity() == null || value != fragment.requestCounter) {
                    return;
                }
                fragment.loading = false;
                fragment.clearResults();
                return;
            }
            case 6: {
                // The records of an entry's detail dialog arrived with a pending target record
                // (TaskRunnable4 kind 14; target is ActionListenerTwo kind 18): the list scrolls to
                // it (added by extra1).
                LoginView view = (LoginView) ((ActionListenerTwo) target).target;
                if (view.recyclerView != null) {
                    view.recyclerView.scrollToPosition(value);
                }
                return;
            }
            case 19: {
                // The player's search panel found its search target at position value
                // (BackgroundTask kind 7; target is WatchTogetherCallback): the row is selected,
                // scrolled to and highlighted, and the clear button shows (added by extra1).
                ActivityHolder2 panel = (ActivityHolder2) ((WatchTogetherCallback) target).target;
                if (panel.listView == null) {
                    return;
                }
                panel.selectedPosition = value;
                panel.highlightPosition = value;
                panel.listView.scrollToPosition(value);
                if (panel.clearButton != null) {
                    panel.clearButton.setVisibility(android.view.View.VISIBLE);
                }
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = panel.listView.findViewHolderForAdapterPosition(value);
                if (row != null) {
                    panel.highlightView = row.itemView;
                    panel.highlightView.setBackground(new android.graphics.drawable.ColorDrawable(0x1A000000));
                }
                return;
            }
            case 11: {
                // The loader's callback (AccountListener kind 3; DispatchTask3 default kind) makes
                // the episode at value the current one, as AccountListener.onLoad does (added by w5-ad).
                ActivityHolder3 holder = (ActivityHolder3) ((AccountListener) target).target;
                holder.startPlaybackAt(value, false, false);
                return;
            }
            case 24: {
                // The FeedbackPanel's search ended (UiCallback kind 8 dispatch; target is that
                // UiCallback): for the newest request the progress bar hides, and the hint shows
                // when nothing was found (added by extra4).
                FeedbackPanel panel = (FeedbackPanel) ((UiCallback) target).target;
                if (value != panel.counter || panel.activity.isFinishing()) {
                    return;
                }
                if (panel.progressBar != null) {
                    panel.progressBar.setVisibility(android.view.View.GONE);
                }
                if (panel.hintView != null) {
                    panel.hintView.setVisibility(panel.items.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("CompletionCallback kind " + kind);
        }
    }
}
