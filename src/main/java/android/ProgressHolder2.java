package android;

import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.TimeBar;

/**
 * The progress row of the player's controls: the time bar and the position/duration text. While
 * hasFocus is set (the user is dragging the bar) refresh leaves the bar's position alone, so the
 * drag is not overwritten by the playing position.
 */
public final class ProgressHolder2 {
    public final TimeBar timeBar;
    public final TextView durationView;
    public Player player;
    /** True while the user holds the time bar. */
    public boolean hasFocus;

    public ProgressHolder2(TimeBar timeBar, TextView durationView, Player player) {
        this.timeBar = timeBar;
        this.durationView = durationView;
        this.player = player;
    }

    /** Copies the player's position, buffered position and duration into the row. */
    public final void refresh() {
        Player p = player;
        if (p == null) {
            return;
        }
        long duration = p.getDuration();
        long position = p.getCurrentPosition();
        if (duration == C.TIME_UNSET || duration < 0) {
            duration = 0;
        }
        if (timeBar != null) {
            timeBar.setDuration(duration);
            timeBar.setBufferedPosition(p.getBufferedPosition());
            if (!hasFocus) {
                timeBar.setPosition(position);
            }
        }
        if (durationView != null) {
            durationView.setText(PlaybackControls.formatTime(position) + " / " + PlaybackControls.formatTime(duration));
        }
    }
}
