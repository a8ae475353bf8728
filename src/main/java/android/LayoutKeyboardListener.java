/*
 * Watches global layout changes to detect how much of the root view is covered below the visible
 * window frame, and adjusts the host's padding, overlay and status view to match. Each pass
 * measures the hidden height and compares it with keyboardHeightThreshold, then checks whether the
 * input field has focus. It stores the outcome in host.keyboardShown, so work such as resetting
 * padding, refreshing the layout or applying overlay padding happens on a change of state rather
 * than on every layout. All conditions are passed through JniBridge calls before being tested.
 */
package android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class LayoutKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Dismissible host;
    public final int keyboardHeightThreshold;
    public final PlayerOverlayController overlayController;
    public final float wallpaperTintFraction;

    public LayoutKeyboardListener(Dismissible host, int keyboardHeightThreshold, PlayerOverlayController overlayController, float wallpaperTintFraction) {
        this.host = host;
        this.keyboardHeightThreshold = keyboardHeightThreshold;
        this.overlayController = overlayController;
        this.wallpaperTintFraction = wallpaperTintFraction;
    }

    @Override
    public final void onGlobalLayout() {
        // The host's shared Rect is overwritten by getWindowVisibleDisplayFrame below, so no new
        // object is allocated per layout.
        Rect windowRect = this.host.windowRect;
        // Nothing happens unless the checks on contentView, paddingTarget and host.isAdded() all
        // pass.
        if (!(JniBridge.jo(this.host.contentView, -511116711, -685152126, 100904875) == null || JniBridge.jo(this.host.paddingTarget, -1783523457, 336256603, -1323731884) == null || JniBridge.ji(this.host.isAdded() ? 1 : 0, -2020607053, 1861660542, -639931971) == 0)) {
            this.host.contentView.getWindowVisibleDisplayFrame(windowRect);
            // Hidden height is root height minus the visible frame's bottom. For example, a root
            // of 2400 with a visible bottom of 1600 gives 800.
            int latestHeightDelta = this.host.contentView.getRootView().getHeight() - windowRect.bottom;
            // isAboveThreshold is the negation of the JniBridge comparison of that height with
            // keyboardHeightThreshold.
            boolean isAboveThreshold = JniBridge.jle(latestHeightDelta, this.keyboardHeightThreshold, -910976919, 1310150945, -1224281032) ^ true;
            // This branch runs when the check on inputField being present and focused fails.
            // Padding is reset and the layout refreshed only if the keyboard was last recorded as
            // shown.
            if (JniBridge.ji((JniBridge.jo(this.host.inputField, -1468310001, 1788324786, -229717811) != null && JniBridge.ji(this.host.inputField.hasFocus() ? 1 : 0, -977012994, 420129156, -328506870) != 0) ? 1 : 0, -381737037, -1062821397, 423344936) == 0) {
                if (JniBridge.ji(this.host.keyboardShown ? 1 : 0, 2007977411, -1032188716, -2055766937) != 0) {
                    this.host.paddingTarget.setPadding(0, 0, 0, 0);
                    this.host.updateLayout(true);
                    this.host.keyboardShown = false;
                }
                return;
            } else if (JniBridge.ji(isAboveThreshold ? 1 : 0, -1282845689, -2069915387, 129298546) != 0) {
                // extraOffset is subtracted from the hidden height, and a negative result falls
                // back to the full height. With a height of 800, an extraOffset of 100 gives 700
                // and an extraOffset of 900 gives 800.
                int statusBarOffset2 = latestHeightDelta - this.host.extraOffset;
                if (statusBarOffset2 < 0) {
                    statusBarOffset2 = latestHeightDelta;
                }
                int keyboardOffset = statusBarOffset2;
                this.host.paddingTarget.setPadding(0, 0, 0, keyboardOffset);
                // Overlay padding is applied only on the change into the shown state, not on every
                // layout while it stays shown.
                if (JniBridge.ji(this.host.keyboardShown ? 1 : 0, -2063739445, -1682651149, 803942216) == 0) {
                    PlayerOverlayController playerOverlayController = this.overlayController;
                    if (!(JniBridge.jo(playerOverlayController, 1717373931, -372427336, -1087241437) == null || JniBridge.jo(this.host.panelLayout, -1491146416, -484661937, 1956671855) == null)) {
                        // The panel padding is computePadding() minus the ConstEncrypt value times
                        // wallpaperTintFraction, cut to an int. Math.max keeps it from going below
                        // 0.
                        playerOverlayController.applyPadding(this.host.panelLayout, Math.max(0, playerOverlayController.computePadding() - ((int) (ConstEncrypt.c(1805540634, 438067306) * this.wallpaperTintFraction))));
                    }
                }
                if (JniBridge.jo(this.host.statusView, -485314085, 122006601, -722132766) != null) {
                    this.host.statusView.setVisibility(ConstEncrypt.a(-424592747, -703395859));
                }
                this.host.keyboardShown = true;
                return;
            } else if (JniBridge.ji(this.host.keyboardShown ? 1 : 0, 175211103, 168297080, 819707223) != 0) {
                this.host.paddingTarget.setPadding(0, 0, 0, 0);
                this.host.updateLayout(true);
                // statusView is made visible only when statusView and items are present and the
                // JniBridge check on items.isEmpty() passes.
                if (!(JniBridge.jo(this.host.statusView, -613050920, 903899830, -566771170) == null || JniBridge.jo(this.host.items, 790674170, -312868703, -220690645) == null || JniBridge.ji(this.host.items.isEmpty() ? 1 : 0, -1861163045, 884520410, -1794478223) == 0)) {
                    this.host.statusView.setVisibility(View.VISIBLE);
                }
                this.host.keyboardShown = false;
            }
        }
    }
}
