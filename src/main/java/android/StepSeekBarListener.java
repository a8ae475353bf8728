package android;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The choices of the sleep-timer dialog (PlaybackDialogAction). As the seek bar's listener it sets
 * the minutes (the bar's progress plus 5, so position 0 stands for 5) and a moved bar turns the
 * end-of-episode choice off; as the seek label's click listener it toggles that choice. The two
 * one-element arrays are shared with the dialog's confirm button (ActionClickListener5), which
 * reads them when tapped. Every change redraws the dialog through ClickState.updateViews.
 */
public final class StepSeekBarListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final ClickState state;
    public final SeekBar seekBar;
    public final TextView closeLabel;
    public final TextView seekLabel;
    public final int[] jumpSeconds;
    public final boolean[] changedState;

    public StepSeekBarListener(ClickState state, SeekBar seekBar, TextView closeLabel, TextView seekLabel,
                               int[] jumpSeconds, boolean[] changedState) {
        this.state = state;
        this.seekBar = seekBar;
        this.closeLabel = closeLabel;
        this.seekLabel = seekLabel;
        this.jumpSeconds = jumpSeconds;
        this.changedState = changedState;
    }

    @Override
    public void onClick(View view) {
        changedState[0] = !changedState[0];
        ClickState.updateViews(closeLabel, seekLabel, seekBar, changedState[0], jumpSeconds[0]);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        jumpSeconds[0] = progress + 5;
        if (fromUser) {
            changedState[0] = false;
        }
        ClickState.updateViews(closeLabel, seekLabel, seekBar, changedState[0], jumpSeconds[0]);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
