package android;

import android.view.View;

import com.video.activity.Activity_WebView;

/**
 * Toolbar buttons of Activity_WebView: action 0 is the close button (leaves the screen), 1 the
 * back arrow (steps back in the page history first).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Activity_WebView activity;
    public final int action;

    public ToolbarClickListener(Activity_WebView activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            activity.finish();
        } else {
            activity.handleBack();
        }
    }
}
