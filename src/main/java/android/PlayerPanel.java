package android;

import android.view.View;

/**
 * A panel view of the player screen that opens and closes beside or over the video: the side
 * panel (the episode list beside the video), the control panel and the pause panel that gates the
 * overlay ad. state.visible follows show/hide, so PlayerActivity.panelState is the control panel's
 * state. A panel without a view only keeps the state.
 */
public final class PlayerPanel {
    public final View view;
    public final ViewState state = new ViewState();

    public PlayerPanel(View view) {
        this.view = view;
        this.state.visible = view != null && view.getVisibility() == View.VISIBLE;
    }

    /** True while the panel is shown. */
    public final boolean isOpen() {
        return state.visible;
    }

    /** Shows the panel at once. */
    public final void show() {
        state.visible = true;
        refresh();
    }

    /** Same as show: the callers that open the panel on a tap use this name. */
    public final void open() {
        show();
    }

    /** Hides the panel at once. */
    public final void hide() {
        state.visible = false;
        if (view != null) {
            view.animate().cancel();
            view.setAlpha(1f);
        }
        refresh();
    }

    /** Closes the panel with a short fade; the view is gone once the fade ends. */
    public final void collapse() {
        if (view == null || !state.visible) {
            hide();
            return;
        }
        state.visible = false;
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            view.setAlpha(1f);
            refresh();
        }).start();
    }

    /** Puts the view in step with the state (visible or gone). */
    public final void refresh() {
        if (view == null) {
            return;
        }
        int visibility = state.visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Lays the panel out again after the player's size or orientation changed. */
    public final void relayout() {
        if (view != null) {
            view.requestLayout();
        }
    }

    /** Shows a hidden panel and hides a shown one (added by player4 for PlayerClickListener). */
    public final void toggle() {
        if (isOpen()) {
            hide();
        } else {
            show();
        }
    }
}
