package android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Click on the danmaku switch (kind 0, the toggle text) or its hint (kind 1) of the player: both
 * flip the danmaku setting of the PlayerController and redraw the switch views for the new state.
 */
public final class DanmakuToggleListener implements View.OnClickListener {
    public final PlayerController controller;
    public final TextView toggleView;
    public final TextView hintView;
    public final View panelView;
    public final ImageView iconView;
    public final int kind;

    public DanmakuToggleListener(PlayerController controller, TextView toggleView, TextView hintView, View panelView,
            ImageView iconView, int kind) {
        this.controller = controller;
        this.toggleView = toggleView;
        this.hintView = hintView;
        this.panelView = panelView;
        this.iconView = iconView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        controller.toggleDanmaku();
        controller.bindDanmakuToggle(toggleView, hintView, panelView, iconView);
    }
}
