package android;

import com.fennovo.video.PlayerActivity;

/**
 * Result of one playback start (MultiModeHandler mode 8 / TaskRunnable2 kind 15), run on the UI
 * thread. handler.third is the PlaybackListener of the player screen. flag 1 means playback of the
 * URL in text was started; flag 0 means it failed and text is the error to show.
 */
public final class PlaybackResultRunnable implements Runnable {
    public final MultiModeHandler handler;
    public final String text;
    public final int flag;

    public PlaybackResultRunnable(MultiModeHandler handler, String text, int flag) {
        this.handler = handler;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void run() {
        PlaybackListener listener = (PlaybackListener) this.handler.third;
        if (listener == null) {
            return;
        }
        PlayerActivity activity = listener.activityRef.get();
        // A screen that is gone or closing gets no result.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (this.flag != 0) {
            // Started: the listener's own state callbacks take over from here.
            return;
        }
        // Failed: the loading indicator goes away, the play button shows not playing and the
        // error text is shown.
        activity.showLoading(false);
        if (activity.controls != null) {
            activity.controls.setPlaying(false);
        }
        ToastUtil.show(activity, this.text, 0);
    }
}
