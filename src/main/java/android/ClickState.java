package android;

import android.app.Dialog;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The player's sleep timer (PlayerDialogs.selection, PlayerActivity.clickState). timerMode 0 is
 * off, 1 stops playback at the end of the current episode (PlaybackListener resets the timer there
 * instead of reporting completion), 2 counts timerDuration down (CountdownTimer keeps
 * remainingTime, in seconds, while it runs). dialog is the timer's dialog while it is open
 * (DismissHandler kind 1 clears it); listener hears the timer run out.
 */
public final class ClickState {
    public int timerMode;
    public long timerDuration;
    public int remainingTime;
    public CountdownTimer countdown;
    public Dialog dialog;
    public VisibilityListener listener;

    /**
     * Stops a running countdown and turns the timer off, so a new mode starts from scratch.
     */
    public final void resetTimer() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        timerMode = 0;
        timerDuration = 0L;
        remainingTime = 0;
    }

    /**
     * Called by the countdown when it reaches zero: the timer turns off and the listener stops
     * playback.
     */
    public final void onTimerFinished() {
        countdown = null;
        timerMode = 0;
        timerDuration = 0L;
        remainingTime = 0;
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * The status line of the timer row (PeriodicTask refreshes it while the dialog shows): the
     * time left as m:ss for a countdown, a note for the end-of-episode mode, "" when off.
     */
    public final String getStatusText() {
        if (timerMode == 2) {
            int seconds = Math.max(remainingTime, 0);
            return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
        }
        if (timerMode == 1) {
            return "播完当前集";
        }
        return "";
    }

    /**
     * Shows a choice of the timer dialog (PlaybackDialogAction): closeLabel the chosen minutes,
     * seekLabel marked while the end-of-episode choice is on, and the minutes bar usable only
     * while it is off.
     */
    public static void updateViews(TextView closeLabel, TextView seekLabel, SeekBar seekBar, boolean endOfEpisode, int minutes) {
        seekLabel.setSelected(endOfEpisode);
        seekBar.setEnabled(!endOfEpisode);
        closeLabel.setText(minutes + " 分钟");
        closeLabel.setAlpha(endOfEpisode ? 0.4f : 1.0f);
    }
}
