package android;

import android.view.View;

/**
 * The end action of a view animation, chosen by kind. Kind 1: PlaybackControls' fade-out has
 * finished, so the faded controls
 * stop taking touches (showControls makes them visible again).
 */
public final class EndActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public EndActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PlaybackControls controls = (PlaybackControls) target;
                if (controls.controlsView != null) {
                    controls.controlsView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            default:
                throw new IllegalStateException("EndActionRunnable kind " + kind);
        }
    }
}
