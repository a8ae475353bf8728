package android;

import android.os.CountDownTimer;

/**
 * The sleep timer's countdown (ClickState.countdown, started by ActionClickListener5): each tick
 * stores the seconds left in the state, and at zero the state turns off and stops playback.
 */
public final class CountdownTimer extends CountDownTimer {
    public final ClickState state;

    public CountdownTimer(ClickState state, long durationMs, long intervalMs) {
        super(durationMs, intervalMs);
        this.state = state;
        state.remainingTime = (int) (durationMs / 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so the last second shows 1 rather than 0 until the timer really ends.
        state.remainingTime = (int) ((millisUntilFinished + 999L) / 1000L);
    }

    @Override
    public void onFinish() {
        // A countdown replaced by a newer one no longer owns the state.
        if (state.countdown == this) {
            state.onTimerFinished();
        }
    }
}
