package android;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The player's danmaku controller (PlayerActivity.danmakuController). While running, its tick
 * (PeriodicTask kind 3) emits the comments of the current playback bucket onto the danmaku view;
 * the player starts and pauses it with playback. It also holds the danmaku send dialog and the
 * settings values loaded for it.
 */
public final class DialogContext {
    public final WeakReference activityRef;
    /** The same activity; the network callbacks read it under this name. */
    public final WeakReference contextRef;
    public final PlayerDanmakuView danmakuView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickRunnable = new PeriodicTask(3, this);
    /** Comments by playback bucket (bucket index -> List of DanmakuComment). */
    public final HashMap danmakuBuckets = new HashMap();
    public boolean running;
    /** Sending danmaku is possible (a send dialog exists and the user may post). */
    public boolean enabled;
    public DialogFragment dialog;
    /** The danmaku input dialog (ClickHandler5 kind 1 closes it after a send; added by player-core). */
    public InputDialog inputDialog;
    public HashMap values;
    public Runnable onUpdated;
    /** Run on the UI thread when the request for values fails (ActionListenerTwo kind 21). */
    public Runnable onFailedTask;

    public DialogContext(AppCompatActivity activity, PlayerDanmakuView danmakuView) {
        this.activityRef = new WeakReference<>(activity);
        this.contextRef = this.activityRef;
        this.danmakuView = danmakuView;
        // The send dialog (DispatchRunnable kind 26 shows it); its send button reads this controller.
        InputDialog sendDialog = new InputDialog();
        sendDialog.helper = new ClickListener2(1, this);
        this.dialog = this.inputDialog = sendDialog;
    }

    /** Current position of the player (ms), 0 without one. */
    public long getPlaybackPosition() {
        Object activity = activityRef.get();
        if (activity instanceof PlayerActivity && ((PlayerActivity) activity).playerController != null) {
            return ((PlayerActivity) activity).playerController.getCurrentPosition();
        }
        return 0L;
    }

    /** Starts the tick loop and the danmaku animation. */
    public void start() {
        if (!running) {
            running = true;
            handler.removeCallbacks(tickRunnable);
            handler.post(tickRunnable);
        }
        if (danmakuView != null) {
            danmakuView.startAnimation();
        }
    }

    /** Stops the tick loop and freezes the danmaku on screen. */
    public void pause() {
        running = false;
        handler.removeCallbacks(tickRunnable);
        if (danmakuView != null) {
            danmakuView.stopAnimation();
        }
    }

    /** Redraws the danmaku layer after items were added outside the tick. */
    public void refresh() {
        if (danmakuView != null) {
            danmakuView.refresh();
            danmakuView.invalidate();
        }
    }

    /** The send dialog can be shown: it exists and its activity is alive. */
    public boolean isReady() {
        Object activity = activityRef.get();
        return dialog != null && activity instanceof AppCompatActivity
                && !((AppCompatActivity) activity).isFinishing() && !((AppCompatActivity) activity).isDestroyed();
    }
}
