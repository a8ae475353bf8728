package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.app.YcApp;

/**
 * Remembers a track the user picked in the player, per video: kind 1 is the quality label
 * (SearchHistoryClickListener), kind 2 the subtitle label (ClickHandler5). The video key is the
 * cleaned title, the same key the history rows use. Runs on AppDatabase.EXECUTOR, off the click
 * thread; the history table has no column for these labels, so they are kept in their own
 * preferences file.
 */
public final class DatabaseTask implements Runnable {
    public static final String PREFS_NAME = "player_track_choices";

    public final String videoKey;
    public final String label;
    public final int kind;

    public DatabaseTask(String videoKey, String label, int kind) {
        this.videoKey = videoKey;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Context context = YcApp.getAppContext();
            if (context == null || videoKey == null) {
                return;
            }
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            if (label == null) {
                editor.remove(kind + ":" + videoKey);
            } else {
                editor.putString(kind + ":" + videoKey, label);
            }
            editor.apply();
        } catch (Exception e) {
            // A failed write keeps the previous choice.
        }
    }

    /** The label stored for this kind and video, or null. */
    public static String read(Context context, int kind, String videoKey) {
        if (context == null || videoKey == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(kind + ":" + videoKey, null);
    }
}
