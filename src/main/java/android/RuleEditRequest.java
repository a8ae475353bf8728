package android;

import com.video.activity.Activity_Regular;

/**
 * Which rule source of Activity_Regular a new update URL is for (CallbackAdapter kind 18).
 */
public final class RuleEditRequest {
    public final Activity_Regular activity;
    public final int position;

    public RuleEditRequest(Activity_Regular activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
