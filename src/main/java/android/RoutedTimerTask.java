package android;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * A one-shot TimerTask whose work is routed by kind. Kind 1: the next step of a BannerImageLoader
 * (owner), handed to the main thread as DispatchRunnable kind 6, which advances the index, shows
 * the image and schedules the following step.
 */
public final class RoutedTimerTask extends TimerTask {
    /** Timer threads are not the UI thread, so every step is posted here. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final int kind;
    public final Object owner;

    public RoutedTimerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                mainHandler.post(new DispatchRunnable(6, this));
                return;
            default:
                return;
        }
    }
}
