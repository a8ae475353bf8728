package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.app.utils.StringEncrypt;

/**
 * The rewarded finish of FilterTask.showDialog's reward video (run by RewardFinishTask on the UI
 * thread): the reward is marked completed, the time the video started playing (startTime[0], set
 * by TaskRunnable5 kind 1, or now when no start was heard) is stored under the same preferences
 * file and key that FilterTask.checkAccess reads, so the overlay stays away for the granted
 * period, and the labels are refreshed with actionText in the message line. GUESSED from the
 * arguments and checkAccess: the original body is not in the tree.
 */
public final class AdDispatcher implements Runnable {
    public final FilterTask overlay;
    public final long[] startTime;
    public final boolean[] shown;
    public final boolean[] completed;
    public final String message;
    public final String actionText;

    public AdDispatcher(FilterTask overlay, long[] startTime, boolean[] shown, boolean[] completed, String message, String actionText) {
        this.overlay = overlay;
        this.startTime = startTime;
        this.shown = shown;
        this.completed = completed;
        this.message = message;
        this.actionText = actionText;
    }

    @Override
    public void run() {
        // Only the first answer counts; a later one (close after finish) changes nothing.
        if (completed[0]) {
            return;
        }
        completed[0] = true;
        shown[0] = true;
        FilterTask owner = overlay;
        if (owner.activity == null) {
            return;
        }
        long viewTime = startTime[0] > 0 ? startTime[0] : System.currentTimeMillis();
        // The same file and key as FilterTask.updateVisibility passes to checkAccess.
        SharedPreferences prefs = owner.activity.getApplicationContext().getSharedPreferences(
                StringEncrypt.r(new int[]{12331, 35176, 17104, 5377, 54339, 33952, 31376, 12996, 63560, 40705, 22858, 5105, 42393}, -1038213059),
                Context.MODE_PRIVATE);
        prefs.edit().putLong(
                StringEncrypt.r(new int[]{12331, 35176, 17104, 5377, 54339, 33952, 31376, 12996, 63560, 40709, 22865, 5113, 42394}, -1038213059),
                viewTime).apply();
        owner.bindViews();
        FilterTask.bindText(owner.messageView, actionText, actionText != null);
    }
}
