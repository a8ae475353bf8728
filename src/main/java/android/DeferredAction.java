/*
 * Runnable that runs one of two actions on a PlaylistController, picked by the selector fixed at
 * construction.
 */
package android;

import android.content.Context;

public final class DeferredAction implements Runnable {
    public final int selector;
    public final PlaylistController controller;

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.controller.reset();
                return;
            // Any selector other than 0 lands here and shows a toast in the activity reached
            // through controller.host.owner.
            default:
                Context context = this.controller.host.owner.activity;
                ErrorLogger.showToast(new int[]{48771, 55832, 50609, 38730, 20858, 54680}, 98698452, context, 0);
                return;
        }
    }

    public DeferredAction(PlaylistController playlistController, int selector) {
        this.selector = selector;
        this.controller = playlistController;
    }
}
