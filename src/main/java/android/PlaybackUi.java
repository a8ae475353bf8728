package android;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The screen that hosts a CastController: the stand-alone cast screen (CastActivity) or the
 * player (FragmentHostBridge). The controller reads the video to cast from it and tells it when
 * the cast overlay and the controls change.
 */
public interface PlaybackUi {

    /** The hosting activity; dialogs, toasts and UI-thread posts go through it. */
    FragmentActivity getActivity();

    /** Fragment manager used for the device sheet and the confirmation dialogs. */
    FragmentManager getHostFragmentManager();

    /** The local player, paused while casting and resumed afterwards. */
    MediaControl getMediaControl();

    /** The host's bottom control panel the cast overlay sits above, or null. */
    View getBottomPanel();

    /** Re-reads the controller state into the host's own controls (back handling, buttons). */
    void refreshControls();

    /** Asks the host to play the current item again after a cast error. */
    void retry();

    /** Hides the host's own loading state when a cast cannot start. */
    void hide();

    /**
     * Called when the cast overlay changes: casting tells whether the overlay is shown,
     * expanded whether it covers the whole screen.
     */
    void setCastMode(boolean casting, boolean expanded);

    /** True for the stand-alone cast screen, whose overlay is the whole screen. */
    boolean isStandalone();

    /** True when the host has another source to try after a cast error. */
    boolean canRetry();

    /** True while such a retry is already running. */
    boolean isRetrying();

    /** Title sent with the media to the device. */
    String getVideoTitle();

    /** The address of the video to cast; also the key of its saved play position. */
    String getVideoKey();

    /** Cover image shown behind the expanded overlay, or null. */
    String getPosterUrl();
}
