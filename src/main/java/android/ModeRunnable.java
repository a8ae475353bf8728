/*
 * Serves two actions on a FilterTask, chosen by mode. Mode 0 calls updateVisibility(false) and
 * then runs action, after its own native check. Any other mode passes action to hideView.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final FilterTask holder;
    public final Runnable action;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Native check: any nonzero result is handed to its handler instead of running the body.
                int check = JniBridge.x2(-861650080);
                if (check != 0) {
                    if (check == 1) {
                        CheckHandler.onCodeOne();
                    } else if (check == 2) {
                        CheckFallback.onCodeTwo();
                    } else if (check == 3) {
                        CheckHandler.onCodeThree();
                    } else {
                        CheckFallback.onUnexpected();
                    }
                    return;
                }

                // The visibility update comes before action, so the action runs after the holder
                // has changed state.
                holder.updateVisibility(false);
                if (JniBridge.jo(action, 1175178703, -528596163, -1764248702) != null) {
                    action.run();
                }

                break;
            // Every nonzero mode, negative values included, reaches hideView.
            default:
                holder.hideView(action);
                break;
        }

    }

    public ModeRunnable(FilterTask holder, Runnable action, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.action = action;
    }
}
