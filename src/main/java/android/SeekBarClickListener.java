package android;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;

/**
 * The two buttons of the player's skip panel (PlayerPanelController.bindControls). The reset form
 * (kind 0) puts both bars back to 0; the submit form keeps the values the bars show. Either way
 * the values are stored through the panel's PlaybackResumeHelper and the panel closes.
 */
public final class SeekBarClickListener implements View.OnClickListener {
    public final PlayerPanelController panel;
    public final SeekBar startBar;
    public final SeekBar endBar;
    public final PlayerActivity activity;
    public final TextView startText;
    public final TextView endText;
    /** 0 resets; -1 marks the submit form. */
    public final int kind;

    public SeekBarClickListener(PlayerPanelController panel, SeekBar startBar, SeekBar endBar, PlayerActivity activity, int kind) {
        this.panel = panel;
        this.startBar = startBar;
        this.endBar = endBar;
        this.activity = activity;
        this.startText = null;
        this.endText = null;
        this.kind = kind;
    }

    public SeekBarClickListener(SeekBar startBar, SeekBar endBar, TextView startText, TextView endText) {
        this.panel = PlayerPanelController.getInstance();
        this.startBar = startBar;
        this.endBar = endBar;
        this.activity = null;
        this.startText = startText;
        this.endText = endText;
        this.kind = -1;
    }

    @Override
    public final void onClick(View view) {
        int start;
        int end;
        if (kind == 0) {
            startBar.setProgress(0);
            endBar.setProgress(0);
            start = 0;
            end = 0;
        } else {
            start = startBar.getProgress();
            end = endBar.getProgress();
        }
        if (startText != null) {
            startText.setText(PlaybackResumeHelper.formatTime(start));
        }
        if (endText != null) {
            endText.setText(PlaybackResumeHelper.formatTime(end));
        }
        if (panel.progressState != null) {
            panel.progressState.saveSkipPositions(start, end);
        }
        panel.hidePanel();
    }
}
