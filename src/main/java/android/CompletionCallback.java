package android;

import com.video.activity.Activity_LocalVideo;

/**
 * A result handed back to the main thread, chosen by kind. Kind 1: value local videos were
 * deleted (LocalVideoTask kind 0); the count is shown, select mode ends and the media store is
 * read again. Kind 9: the episode picker scrolls its list to position value. Other parts add
 * their kinds here.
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
                        dialog.mg.setVisibility(0);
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
            default:
                throw new IllegalStateException("CompletionCallback kind " + kind);
        }
    }
}
