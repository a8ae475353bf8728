package android;

import android.view.View;

/**
 * A click that runs a task. Kind 17: a tap on the pre-roll ad's countdown skips the ad.
 */
public final class ClickRunnableListener implements View.OnClickListener {
    public final int kind;
    public final Runnable action;

    public ClickRunnableListener(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (this.action != null) {
            this.action.run();
        }
    }
}
