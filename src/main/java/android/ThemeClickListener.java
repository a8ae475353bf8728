package android;

import android.view.View;

import com.video.activity.Activity_Theme_Mode;

/**
 * Click listener of the theme-mode screen. Action 0 is the back button, 1 the left option
 * (mode 1) and 2 the right option (mode 2).
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final Activity_Theme_Mode activity;
    public final int action;

    public ThemeClickListener(Activity_Theme_Mode activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Same result as the back press: -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                return;
            case 1:
                activity.onFollowSystemChanged(true);
                return;
            default:
                activity.onFollowSystemChanged(false);
                return;
        }
    }
}
