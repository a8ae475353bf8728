package android;

/**
 * UI-thread update of CastController's overlay after a progress poll: both time bars and the
 * four time texts show the device's position and duration. Nothing moves while the user drags
 * a time bar (released is set for the whole scrub).
 */
public final class ProgressUpdateTask implements Runnable {
    public final CastController controller;
    public final long position;
    public final long duration;

    public ProgressUpdateTask(CastController controller, long position, long duration) {
        this.controller = controller;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        CastController c = controller;
        if (c.released) {
            return;
        }
        String current = CastController.formatTime(position);
        String total = CastController.formatTime(duration);
        if (c.seekBar != null) {
            c.seekBar.setDuration(duration);
            c.seekBar.setPosition(position);
        }
        if (c.miniSeekBar != null) {
            c.miniSeekBar.setDuration(duration);
            c.miniSeekBar.setPosition(position);
        }
        if (c.currentTimeText != null) {
            c.currentTimeText.setText(current);
        }
        if (c.totalTimeText != null) {
            c.totalTimeText.setText(total);
        }
        if (c.currentTimeCopyText != null) {
            c.currentTimeCopyText.setText(current);
        }
        if (c.totalTimeCopyText != null) {
            c.totalTimeCopyText.setText(total);
        }
    }
}
