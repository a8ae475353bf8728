package android;

import com.video.activity.Activity_Regular;

/**
 * The rule-source import of Activity_Regular: CallbackAdapter's default input kind checks the
 * URL against the stored sources and fetches it for this activity.
 */
public final class ImportCallback {
    public final Activity_Regular activity;

    public ImportCallback(Activity_Regular activity) {
        this.activity = activity;
    }
}
