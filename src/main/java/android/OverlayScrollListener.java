package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list scroll listener of PlayerOverlayController.attachScrollListener. The one-element array
 * holds the list's total scroll; scrolling down hides the overlay container (autoHideContainer),
 * scrolling up or reaching the top shows it again (unhideContainer). The controller's scrollTracker
 * is told the total after each step.
 */
public final class OverlayScrollListener extends RecyclerView.OnScrollListener {
    public final PlayerOverlayController controller;
    public final int[] scrollY;

    public OverlayScrollListener(PlayerOverlayController controller, int[] scrollY) {
        this.controller = controller;
        this.scrollY = scrollY;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PlayerOverlayController controller = this.controller;
        scrollY[0] = Math.max(0, scrollY[0] + dy);
        if (dy > 0 && scrollY[0] > 0) {
            controller.autoHideContainer();
        } else if (dy < 0 || scrollY[0] == 0) {
            controller.unhideContainer();
        }
        if (controller.scrollTracker != null) {
            controller.scrollTracker.onScrolled(scrollY[0]);
        }
    }
}
