package android;

import com.fennovo.video.PlayerActivity;

/**
 * Binds one PlayerActivity so a callback posted later (TaskRunnable5's default kind, the resume
 * helper's limit callback, ActivityHolder3.activityRef) reaches the same screen.
 */
public class ActivityBinding {
    public final PlayerActivity activity;

    public ActivityBinding(PlayerActivity activity) {
        this.activity = activity;
    }
}
