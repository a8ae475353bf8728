package android;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.fennovo.video.PlayerActivity;
import com.video.R;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The player's own control layer over the PlayerView's controller layout (player_control_view):
 * the top panel (header) and bottom panel (controller bar) shown and hidden with an auto-hide
 * delay, the lock, the drag/seek/zoom gesture state, the long-press speed boost (PlayerActionTask
 * kind 4) and the progress row. PlayerActivity creates it next to its PlayerView (videoPlayer) and
 * hands it to PlayerController as panelController.
 */
public final class PlayerController2 {

    /** Modes of the player's night/brightness option (EnumSwitchMap maps them to cases). GUESSED names. */
    public enum NightModeMode {
        OFF, SYSTEM, LIGHT, DARK, AUTO, SCHEDULED, CUSTOM
    }

    /** Decides whether a tap toggles playback instead of the controls (PlayerActionTask default kind). */
    public interface TapHandler {
        boolean isActive();
    }

    public final PlayerActivity host;
    public final PlayerView playerView;
    public Player player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Work of the control layer off the main thread; shut down by stop(). */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Hides the controls when the auto-hide delay ends (PlayerActionTask kind 1). */
    public final Runnable hideRunnable = new PlayerActionTask(this, 1);
    /** The same hide callback, as the tap listener names it. */
    public final Runnable hideControlsRunnable = hideRunnable;
    /** Ends a gesture: hides the controls, resets the gesture and tells the activity (kind 2). */
    public final Runnable fadeRunnable = new PlayerActionTask(this, 2);
    /** Refreshes the progress row once a second while the controls are shown. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateControls();
            if (controlsVisible && running) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public View topPanel;
    public View bottomPanel;
    public View controlPanel;
    public View overlayView;
    public View hintView;
    public ProgressHolder2 progressHolder;
    public PopupWindow overlay;
    public TapHandler tapHandler;
    public GestureDetector gestureDetector;

    public boolean running = true;
    public boolean controlsVisible;
    public boolean locked;
    public boolean controlsLocked;
    public boolean dragging;
    public boolean seeking;
    public boolean seekDragging;
    public boolean zooming;
    public boolean hintEnabled = true;
    public boolean autoHideEnabled = true;
    public Runnable autoHideCallback;

    public boolean longPressPending;
    public boolean longPressActive;
    public boolean speedBoosted;
    public boolean speedRestored = true;
    public boolean keepSpeed;
    public float savedSpeed = 1f;
    public float boostSpeed = 2f;

    public PlayerController2(PlayerActivity host, PlayerView playerView, Player player) {
        this.host = host;
        this.playerView = playerView;
        this.player = player;
        if (playerView != null) {
            topPanel = playerView.findViewById(R.id.header_view);
            bottomPanel = playerView.findViewById(R.id.controller_bar);
            controlPanel = playerView.findViewById(R.id.controls_panel);
            overlayView = playerView.findViewById(R.id.overlay_view);
            TimeBar timeBar = playerView.findViewById(R.id.exo_progress);
            TextView durationView = playerView.findViewById(R.id.duration_text);
            progressHolder = new ProgressHolder2(timeBar, durationView, player);
            gestureDetector = new GestureDetector(host, new TapGestureListener(this));
            // Lets the overlay draw outside its parents' bounds.
            handler.post(new PlayerActionTask(this, 0));
        }
        if (host != null) {
            hintView = host.findViewById(R.id.speed_label);
        }
    }

    /** Cancels a running show/hide animation of the panel. */
    public static void cancelAnimation(View view) {
        if (view != null) {
            view.animate().cancel();
            view.clearAnimation();
        }
    }

    /** "2", "1.5", "0.75": the speed without trailing zeros. */
    public static String formatSpeed(float speed) {
        String text = String.format(Locale.US, "%.2f", speed);
        while (text.contains(".") && (text.endsWith("0") || text.endsWith("."))) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    public final PlayerActivity getPlayerActivity() {
        return host;
    }

    public final PlaybackState getState() {
        return PlaybackState.of(player);
    }

    public final PlaybackState getPlayback() {
        return PlaybackState.of(player);
    }

    public final boolean isReady() {
        return player != null && player.getPlaybackState() == Player.STATE_READY;
    }

    /** Full screen while the screen stands upright (a portrait video played full screen). */
    public final boolean isPortraitFullScreen() {
        return host != null && host.controls != null && host.controls.isFullscreen
                && host.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public final boolean isLocked() {
        return locked || controlsLocked;
    }

    /** A tap does nothing while the controls are locked or a popup is over the player. */
    public final boolean isBlocked() {
        return isLocked() || (overlay != null && overlay.isShowing());
    }

    public final void setActive(boolean active) {
        running = active;
        if (!active) {
            handler.removeCallbacks(hideRunnable);
            handler.removeCallbacks(progressRunnable);
        }
    }

    public final void showControls() {
        controlsVisible = true;
        setPanelVisible(topPanel, true);
        if (!isLocked()) {
            setPanelVisible(bottomPanel, true);
        }
        if (playerView != null) {
            playerView.showController();
        }
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        if (autoHideEnabled && autoHideCallback != null) {
            autoHideCallback.run();
        }
    }

    public final void hideControls() {
        controlsVisible = false;
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(progressRunnable);
        setPanelVisible(topPanel, false);
        setPanelVisible(bottomPanel, false);
        if (playerView != null) {
            playerView.hideController();
        }
        if (autoHideEnabled && autoHideCallback != null) {
            autoHideCallback.run();
        }
    }

    /** Queues one hide after the controller's show timeout, unless a drag or the lock holds them. */
    public final void scheduleHide() {
        handler.removeCallbacks(hideRunnable);
        if (!running || dragging || seeking || seekDragging) {
            return;
        }
        long delay = playerView != null ? playerView.getControllerShowTimeoutMs() : 0;
        if (delay > 0) {
            handler.postDelayed(hideRunnable, delay);
        }
    }

    public final void updateControls() {
        if (progressHolder != null) {
            progressHolder.player = player;
            progressHolder.refresh();
        }
    }

    public final void refreshControls() {
        updateControls();
        scheduleHide();
    }

    public final void togglePlayback() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
            }
            player.play();
        }
    }

    public final void togglePlayPause() {
        togglePlayback();
    }

    /** Ends drag, zoom and long press; a boosted speed goes back to the one saved before it. */
    public final void resetGesture() {
        dragging = false;
        zooming = false;
        seekDragging = false;
        longPressPending = false;
        longPressActive = false;
        if (speedBoosted && !speedRestored && player != null) {
            player.setPlaybackSpeed(savedSpeed);
        }
        speedBoosted = false;
        speedRestored = true;
    }

    /** Keeps the hint above the bottom panel while the controls are shown. */
    public final void updateHint(boolean controlsShown) {
        if (hintView == null) {
            return;
        }
        float offset = controlsShown && bottomPanel != null ? -bottomPanel.getHeight() : 0f;
        hintView.setTranslationY(offset);
    }

    public final void showToast(String text) {
        if (host != null) {
            ToastUtil.show(host, text, 0);
        }
    }

    public final void stop() {
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(fadeRunnable);
        handler.removeCallbacks(progressRunnable);
        executor.shutdownNow();
    }

    public final void reset() {
        resetGesture();
        controlsVisible = false;
        locked = false;
        controlsLocked = false;
        seeking = false;
        autoHideCallback = null;
    }

    private void setPanelVisible(View panel, boolean visible) {
        if (panel == null) {
            return;
        }
        cancelAnimation(panel);
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
